package app.log.api;

/**
 * The page loader set through AppLog.setPageLoader and read back through getPageConfig.
 */
public class PageConfig {
}
