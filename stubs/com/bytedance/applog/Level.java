// Stand-in for a type of the analytics SDK behind AppLog, which no registry here serves: the log
// level the facade hands on.
package com.bytedance.applog;

public enum Level {
}
