/*
 * Checks the generated data-binding mapper against the layouts it knows. Every tag in
 * InnerLayoutIdLookup.sKeys must map back to its layout id and inflate, through DataBindingUtil,
 * to a binding class whose name is built from the tag. The other tests cover getDataBinder's
 * failure paths (a mismatched tag, no tag, an unknown layout) and the edges of getLayoutId and
 * convertBrIdToString. All tests share one mapper and the Robolectric application.
 */
package com.ys.resemble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.piaohua.phspdy.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    /** Every layout the mapper names inflates, through DataBindingUtil, to the binding class of its name. */
    @Test
    public void everyLayoutGivesItsBinding() {
        // The inflater is themed with AppTheme so that layouts whose views read theme attributes
        // can inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        // The parent only supplies layout params; attachToParent is false, so no view is added to
        // it.
        FrameLayout parent = new FrameLayout(app);
        // Pins the lookup table at 140 entries, so adding or removing a bound layout means
        // updating this number.
        assertEquals(140, DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.size());
        for (Map.Entry<String, Integer> e : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            String tag = e.getKey();
            int layoutId = e.getValue();
            assertEquals(tag, layoutId, mapper.getLayoutId(tag));
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            StringBuilder name = new StringBuilder();
            // Builds the expected class name from the tag: strip "layout/" and the two-character
            // suffix, split on underscores and capitalise each part. For example,
            // "layout/dialog_video_delete_0" becomes DialogVideoDelete, which is expected as
            // DialogVideoDeleteBindingImpl.
            for (String part : tag.substring("layout/".length(), tag.length() - 2).split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
            // The root must carry its binding, so that a later DataBindingUtil.getBinding on it
            // returns the same instance.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
    }

    @Test
    public void wrongOrMissingTagThrowsAndUnknownLayoutGivesNull() {
        // A tag naming another layout makes getDataBinder reject the view with a message naming
        // both the expected layout and the tag it received.
        View view = new View(app);
        view.setTag("layout/item_test_0");
        try {
            mapper.getDataBinder(null, view, R.layout.item_upload_video);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("The tag for item_upload_video is invalid. Received: layout/item_test_0", expected.getMessage());
        }
        // With the tag cleared, a layout the mapper knows fails with a plain RuntimeException
        // instead.
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.item_test);
            fail();
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        // A layout id the mapper does not know, here a framework layout, gives null rather than an
        // exception, even for an untagged view.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
        // The array overload also gives null for a known layout when handed an empty array.
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.item_test));
    }

    @Test
    public void layoutIdsAndBrNames() {
        // Only tags listed in the lookup resolve: a "_1" variant and null both give 0.
        assertEquals(0, mapper.getLayoutId("layout/dialog_video_delete_1"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR id 12 names viewModel and 0 names "_all"; 13 is past the table and gives null.
        assertEquals("viewModel", mapper.convertBrIdToString(12));
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertNull(mapper.convertBrIdToString(13));
    }
}
