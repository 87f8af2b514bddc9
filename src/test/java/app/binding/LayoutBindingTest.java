/*
 * Robolectric tests for binding by lookup: when a required view is missing, the toolbar and
 * titled-row bindings throw a NullPointerException naming the view's package-qualified id. Intact
 * toolbar, titled-row and pop-up layouts bind each field to the view with the expected id.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.assam.edu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private LayoutInflater inflater() {
        // Sets the app theme on the application before each inflater is returned, so every
        // inflation in this class uses it.
        app.setTheme(R.style.AppTheme);
        return LayoutInflater.from(app);
    }

    @Test
    public void toolbarBindingNamesAMissingView() {
        View root = inflater().inflate(R.layout.toolbar, null);
        ((ViewGroup) root).removeView(root.findViewById(R.id.tv_header_title));
        // With tv_header_title removed from the toolbar, bind has no required view and must fail,
        // naming that id in full.
        NullPointerException missing = assertThrows(NullPointerException.class, () -> ToolbarBinding.bind(root));
        assertEquals("Missing required view with ID: com.assam.edu:id/tv_header_title", missing.getMessage());
    }

    @Test
    public void titledRowAndPopUpDialogBindTheirLayouts() {
        View row = inflater().inflate(R.layout.item_title, null);
        TaggedHolder holder = TaggedHolder.bind(row);
        assertSame(row, holder.getContainer());
        assertSame(row.findViewById(R.id.title), holder.tertiary);
        // An empty LinearLayout has no title view, so TaggedHolder.bind fails the same way.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> TaggedHolder.bind(new LinearLayout(app)));
        assertEquals("Missing required view with ID: com.assam.edu:id/title", missing.getMessage());

        // The pop-up binding inflates its own layout from the inflater alone, with no parent
        // argument.
        PopUpDialogBinding dialog = PopUpDialogBinding.inflate(inflater());
        View root = dialog.getRelativeLayout();
        assertSame(root.findViewById(R.id.close), dialog.frame);
        assertSame(root.findViewById(R.id.image), dialog.image);
        assertSame(root.findViewById(R.id.layout), dialog.content);
        assertSame(root.findViewById(R.id.title), dialog.label);
    }
}
