/*
 * Wraps one shared Gson instance for JSON parsing and offers two probes. The probes report whether
 * a string parses as a list of DownloadInfoEntry or as an UpdateEvent. Each probe parses the
 * string, discards the result and maps a JsonSyntaxException to false.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ys.resemble.entity.DownloadInfoEntry;
import com.ys.resemble.entity.UpdateEvent;

import me.goldze.mvvmhabit.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtils {

    /**
     * 获取gson
     *
     * @return
     */
    public static Gson getGson() {
        return GsonHolder.getGson();
    }

    public static class GsonHolder {
        /**
         * Created once when the holder class loads, and shared by every call.
         */
        public static Gson gson = new Gson();

        public static Gson getGson() {
            return gson;
        }
    }


    /**
     * 将json转换成Object
     *
     * @param json
     * @param clazz
     * @param <T>
     * @return
     * @throws JsonIOException
     * @throws JsonSyntaxException
     */
    public static <T> T fromJson(String json, Class<T> clazz) throws JsonIOException, JsonSyntaxException {
        return getGson().fromJson(json, clazz);
    }

    /**
     * 特殊的类对象，不是一个普通的类
     *
     * @param json
     * @param type
     * @param <T>
     * @return
     * @throws JsonSyntaxException
     */
    public static <T> T fromJsonType(String json, Type type) {
        return getGson().fromJson(json, type);
    }

    /**
     * 判断是否是字符串转是否是  List<DownloadInfoEntry>
     *
     * @param json
     * @param clazz
     * @return
     */
    public static boolean isDownloadInfoList(String json, Class clazz) {
        // Null or empty input is rejected before Gson sees it.
        if (StringUtils.isEmpty(json)) {
            return false;
        }

        try {

            // The parsed list is discarded; only success or failure matters. A JSON object rather
            // than an array fails here with JsonSyntaxException.
            fromJsonType(json, new TypeToken<List<DownloadInfoEntry>>() {
            }.getType());
            return true;
        } catch (JsonSyntaxException e) {
            // Other exceptions, such as JsonIOException, are not caught and propagate.
            return false;
        }
    }

    /**
     * 判断是否是字符串转是否是 UpdateEvent
     *
     * @param json
     * @param clazz
     * @return
     */
    public static boolean isUpdateEvent(String json, Class clazz) {
        if (StringUtils.isEmpty(json)) {
            return false;
        }

        try {
            // Gson ignores fields the class lacks, so any JSON object parses here, while an array
            // fails.
            fromJsonType(json, new TypeToken<UpdateEvent>() {
            }.getType());
            return true;
        } catch (JsonSyntaxException e) {
            return false;
        }
    }


}
