package app.sleep;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.zy.sleep.R;
import com.zy.sleep.base.BaseApplication;
import com.zy.sleep.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The content shipped with the app: the GIFs of the photo pages and the sleep articles, both read
 * from the resources.
 */
public final class SleepContent {
    private SleepContent() {
    }

    public static List<Integer> getGifResourceIds(Context context) {
        TypedArray gifs = context.getResources().obtainTypedArray(R.array.sleep_gifs);
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < gifs.length(); i++) {
            ids.add(gifs.getResourceId(i, 0));
        }
        gifs.recycle();
        return ids;
    }

    /**
     * Each article is illustrated with the GIF of the same index.
     */
    public static List<HomeBean> getArticles() {
        Resources resources = BaseApplication.appContext.getResources();
        String[] titles = resources.getStringArray(R.array.article_titles);
        String[] contents = resources.getStringArray(R.array.article_contents);
        List<Integer> images = getGifResourceIds(BaseApplication.appContext);
        List<HomeBean> articles = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            articles.add(new HomeBean(titles[i], contents[i], images.get(i % images.size())));
        }
        return articles;
    }
}
