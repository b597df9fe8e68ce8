package com.kc.openset;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.kc.openset.adapter.KsContentVideoListener;
import com.kc.openset.listener.OSETVideoContentFragmentListener;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

/**
 * Hosts the Kuaishou content (short video) page opened from the content entry (EntryElementTask),
 * for the posId extra; its video events go to contentFragmentListener, which the host sets.
 */
public class TestContentAllianceActivity extends FragmentActivity {
    /**
     * Static and read once in onCreate, so it must be set before the activity starts.
     */
    public static OSETVideoContentFragmentListener contentFragmentListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing posId extra gives 0.
        KsContentPage contentPage = KsAdSDK.getLoadManager().loadContentPage(new KsScene.Builder(getIntent().getLongExtra("posId", 0)).build());
        contentPage.setVideoListener(new KsContentVideoListener(null, contentFragmentListener));
        // The page fragment fills the whole window; commitAllowingStateLoss commits even after
        // state was saved.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, contentPage.getFragment()).commitAllowingStateLoss();
    }
}
