/*
 * Pins down GsonUtils: one shared Gson, fromJson and fromJsonType parsing good JSON and throwing
 * JsonSyntaxException on bad or wrongly shaped input, and two shape checks that answer false
 * instead of throwing.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GsonUtilsTest {

    @Test
    public void fromJsonAndFromJsonTypeParseGoodJsonAndThrowOnBad() {
        // Both calls return the same instance, so getGson keeps one Gson.
        assertSame(GsonUtils.getGson(), GsonUtils.getGson());
        assertArrayEquals(new int[]{1, 2}, GsonUtils.fromJson("[1,2]", int[].class));
        List<String> list = GsonUtils.fromJsonType("[\"a\",\"b\"]", new TypeToken<List<String>>() {
        }.getType());
        assertEquals(Arrays.asList("a", "b"), list);
        try {
            // A truncated object must make the parse error propagate rather than give null.
            GsonUtils.fromJson("{\"x\":", int[].class);
            fail();
        } catch (JsonSyntaxException expected) {
        }
        try {
            // Well-formed JSON of the wrong shape, an object where a list is asked for, still
            // throws.
            GsonUtils.fromJsonType("{}", new TypeToken<List<String>>() {
            }.getType());
            fail();
        } catch (JsonSyntaxException expected) {
        }
    }

    @Test
    public void isDownloadInfoListAndIsUpdateEventAcceptOnlyParsableJsonOfTheirShape() {
        // Any object elements count, even empty ones, and a null second argument is accepted.
        assertTrue(GsonUtils.isDownloadInfoList("[{\"any\":1},{}]", null));
        assertTrue(GsonUtils.isDownloadInfoList("[]", null));
        // null, empty and non-array text are false, and "[1]" is false because its element is not
        // an object.
        assertFalse(GsonUtils.isDownloadInfoList(null, null));
        assertFalse(GsonUtils.isDownloadInfoList("", null));
        assertFalse(GsonUtils.isDownloadInfoList("{}", null));
        assertFalse(GsonUtils.isDownloadInfoList("[1]", null));

        // An update event must be one complete JSON object, so an array or a truncated object is
        // false.
        assertTrue(GsonUtils.isUpdateEvent("{\"any\":1}", null));
        assertFalse(GsonUtils.isUpdateEvent("", null));
        assertFalse(GsonUtils.isUpdateEvent("[{}]", null));
        assertFalse(GsonUtils.isUpdateEvent("{\"any\":", null));
    }
}
