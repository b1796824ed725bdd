package app.log.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;

import java.util.HashMap;

/**
 * The result is nullable, so implementations may return null for a level they provide nothing for.
 */
public interface LevelProvider {
    /**
     * @return The provided headers with given level.
     */
    @Nullable
    HashMap<String, String> getLevelParams(@NonNull Level level);
}
