/*
 * Launches MainActivity under Robolectric and prints the URL the WebView last loaded. For each
 * child of the content root, it also prints the child's type, its size and the root's background
 * color.
 */
package app;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.siggysoft.pinball.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Starts the app in Robolectric, its host here (README: the start command); not a test. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("Loaded: " + Shadows.shadowOf(activity.webView).getLastLoadedUrl());
        for (int i = 0; i < content.getChildCount(); i++) {
            ViewGroup.LayoutParams size = content.getChildAt(i).getLayoutParams();
            // Layout sizes of -1 on both axes are MATCH_PARENT and print as full size; any other
            // pair prints as width x height. The background must be a ColorDrawable for this cast
            // to work.
            System.out.println("Content: " + content.getChildAt(i).getClass().getSimpleName() + " "
                    + (size.width == -1 && size.height == -1 ? "at full size" : size.width + "x" + size.height)
                    + " over #" + Integer.toHexString(((ColorDrawable) content.getBackground()).getColor()));
        }
    }
}
