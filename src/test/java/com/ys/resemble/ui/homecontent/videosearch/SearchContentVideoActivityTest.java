/*
 * Drives the video search screen after a launcher start and checks what it requests from the
 * server and what it shows. Its parts are found by child position under the content root. Each
 * test first runs the launcher activity, whose start-up request fills the hot-word cache, and only
 * then opens the search screen. Typing with an IME search action, tapping a hot word and tapping a
 * suggestion all lead to a search. Each search records the keyword in the history text and swaps
 * the hot-word panel for the suggestion list. The clear dialog's buttons are reached by index
 * inside its ll layout.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import static com.ys.resemble.AppServerRule.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.piaohua.phspdy.R;
import com.ys.resemble.AppServerRule;
import com.ys.resemble.ui.login.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Video search: keyword, cancel, hot words cached by the launcher's start-up request, the
 * server's suggestions, the clear dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchContentVideoActivityTest {
    @Rule public final AppServerRule app = new AppServerRule().trampolineIo();
    private SearchContentVideoActivity activity;
    private EditText keyword;
    private ViewGroup root;

    @Before
    public void setUp() {
        openSearch();
    }

    /** A start from the launcher, then the search screen. */
    private void openSearch() {
        // The launcher start is what caches the hot words the search screen shows, so it must run
        // and be idled first.
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        activity = Robolectric.buildActivity(SearchContentVideoActivity.class).setup().get();
        idle();
        keyword = activity.findViewById(R.id.et_search);
        // root is the inflated layout, the first child of the content frame. The helpers below
        // index into it, so reordering that layout breaks them.
        root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private View hotWords() {
        // Child 2 of root is the hot-word panel, and its child 1 is the hot-word list.
        return root.getChildAt(2);
    }

    private RecyclerView hotList() {
        return (RecyclerView) ((ViewGroup) hotWords()).getChildAt(1);
    }

    private RecyclerView suggestions() {
        return (RecyclerView) root.getChildAt(3);
    }

    /**
     * Reads only the attached children, so it returns the rows that are laid out, not every
     * adapter item. Each row must be a TextView or the cast fails.
     */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private String history() {
        return ((TextView) activity.findViewById(R.id.tv_history)).getText().toString();
    }

    private void search(String word) {
        keyword.setText(word);
        // Fires the editor action the way a keyboard search key would. The idle then lets the
        // request and the UI update finish.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    @Test
    public void keywordSearchShowsItsSuggestionsInPlaceOfTheHotWords() {
        assertEquals(List.of("Sea Voyage", "Mountain Road"), texts(hotList()));
        search("Sea");
        // The first extend_word request carries the typed word as kw.
        assertEquals("Sea", app.server.requests("/api/search/extend_word").get(0).params.get("kw"));
        assertEquals("Sea", history());
        assertEquals(View.GONE, hotWords().getVisibility());
        assertEquals(View.VISIBLE, suggestions().getVisibility());
        assertEquals(List.of("Sea Voyage", "Sea Voyage 2"), texts(suggestions()));

        suggestions().getChildAt(1).performClick();
        idle();
        assertEquals("Sea Voyage 2", keyword.getText().toString());
        // History joins keywords with two spaces. After searching Sea and then tapping Sea Voyage
        // 2, it reads "Sea  Sea Voyage 2".
        assertEquals("Sea  Sea Voyage 2", history());
        // Tapping a suggestion searches its text, so the list is replaced by the one match for Sea
        // Voyage 2.
        assertEquals(List.of("Sea Voyage 2"), texts(suggestions()));

        // Emptying the field, with no search action, is enough to bring the hot words back and
        // hide the suggestions.
        keyword.setText("");
        idle();
        assertEquals(View.VISIBLE, hotWords().getVisibility());
        assertEquals(View.GONE, suggestions().getVisibility());
    }

    @Test
    public void failedHotWordsRequestKeepsTheCachedWords() {
        // With the server stopped, the requests made on reopening fail. The words cached by the
        // launch in setUp are still shown.
        app.server.stop();
        openSearch();
        assertEquals(List.of("Sea Voyage", "Mountain Road"), texts(hotList()));
    }

    @Test
    public void hotWordSearchesItself() {
        // Tapping the second hot word, Mountain Road, searches it as if it had been typed.
        hotList().getChildAt(1).performClick();
        idle();
        assertEquals("Mountain Road", history());
        assertEquals(List.of("Mountain Road", "Mountain Road Returns"), texts(suggestions()));
    }

    @Test
    public void emptyKeywordSearchesNothingAndTheButtonCancels() {
        search("");
        // An empty keyword sends no extend_word request and leaves the search box hidden.
        assertTrue(app.server.requests("/api/search/extend_word").isEmpty());
        assertEquals(View.VISIBLE, hotWords().getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.search_box).getVisibility());

        // The button is child 1 of root's first child, and clicking it finishes the screen.
        TextView button = (TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        assertEquals("取消", button.getText().toString());
        button.performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearDialogCancelKeepsTheKeywordsAndConfirmHidesThem() {
        search("Sea");
        View clear = activity.findViewById(R.id.tv_clear);
        clear.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is open the clear control is hidden. Child 1 of the dialog's ll closes
        // the dialog, shows the control again and leaves the history as it was.
        assertEquals(View.GONE, clear.getVisibility());
        ((ViewGroup) dialog.findViewById(R.id.ll)).getChildAt(1).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, clear.getVisibility());
        assertEquals("Sea", history());

        clear.performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(R.id.ll)).getChildAt(0).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.search_box).getVisibility());
        assertEquals("", history());

        // A new search after clearing brings the clear control back.
        search("Road");
        assertEquals(View.VISIBLE, clear.getVisibility());
    }
}
