/*
 * Robolectric tests for the item image on the sheet and the photo viewer dialog a tap on it opens.
 * Real blank PNGs of two widths are written to a temporary folder, so each loaded image can be
 * told apart by its width. shows polls through Screens.idleUntil because images load off the main
 * thread. One test follows the viewer from the main image to the next on a tap, and checks that
 * the sheet then shows, and reopens on, the last photo viewed. The other checks the letter
 * placeholder when loading fails.
 */
package app.client.core.modules.ordering.host;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yumasoft.ypos.noshhbox.customer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {
    /**
     * Only the two widths differing matters; it is how shows tells the files apart.
     */
    private static final int MAIN = 8;
    private static final int OTHER = 16;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a blank square PNG of the given size and returns its file: URI, which the item JSON
     * uses as an image url.
     */
    private String png(String name, int size) throws Exception {
        File file = folder.newFile(name);
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.toURI().toString();
    }

    /**
     * Whether the view comes to show the photo of the given width: the main photo is 8 wide, the
     * other 16.
     */
    private static boolean shows(ImageView view, int width) {
        return Screens.idleUntil(() -> {
            // While loading, the view may hold no drawable or a non-bitmap placeholder, which
            // counts as not yet shown.
            if (!(view.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
            // If the shown bitmap was made from another, for example by scaling to fit the view,
            // the source's width is compared, so resizing does not hide which file was loaded.
            Bitmap source = shadowOf(bitmap).getCreatedFromBitmap();
            return (source != null ? source : bitmap).getWidth() == width;
        });
    }

    @Test
    public void opensOnTheMainImageMovesOnAndHandsBackThePhotoLastShown() throws Exception {
        String main = png("main.png", MAIN);
        String other = png("other.png", OTHER);
        // The main image is also first in images, and other follows it.
        MenuHostActivity activity = Screens.start("{\"id\":\"cake\",\"title\":\"Cake\",\"price\":3,"
                + "\"image\":{\"url\":\"" + main + "\"},"
                + "\"images\":[{\"url\":\"" + main + "\"},{\"url\":\"" + other + "\"}]}", Screens.STORE).get();
        ImageView itemImage = (ImageView) Screens.sheetView(activity, R.id.itemImage);
        assertTrue(shows(itemImage, MAIN));
        // A loaded image hides the letter placeholder.
        assertEquals(View.GONE, Screens.sheetView(activity, R.id.item_placeholderText).getVisibility());

        Screens.click(activity, R.id.itemImage);
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertEquals("Cake", ((TextView) viewer.findViewById(R.id.photo_title)).getText().toString());
        ImageView photo = viewer.findViewById(R.id.photo_image);
        assertTrue(shows(photo, MAIN));
        // A tap on the photo moves on to the next one.
        photo.performClick();
        assertTrue(shows(photo, OTHER));

        // Dismissing hands the photo last shown back to the sheet, so its image becomes other, and
        // the next viewer opens there too.
        viewer.dismiss();
        Screens.idle();
        assertTrue(shows(itemImage, OTHER));
        assertEquals(View.VISIBLE, itemImage.getVisibility());

        Screens.click(activity, R.id.itemImage);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(shows(second.findViewById(R.id.photo_image), OTHER));
    }

    @Test
    public void anImageThatFailsShowsTheLetterAndATapDoesNothing() {
        // The file URL points to no file, so the load fails.
        MenuHostActivity activity = Screens.start("{\"id\":\"cake\",\"title\":\"Cake\",\"price\":3,"
                + "\"image\":{\"url\":\"file:///nowhere/cake.png\"}}", Screens.STORE).get();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ImageView itemImage = (ImageView) Screens.sheetView(activity, R.id.itemImage);
        // The failure is reported off the main thread, so this waits until the view holds a
        // drawable before checking the placeholder.
        assertTrue(Screens.idleUntil(() -> itemImage.getDrawable() != null));
        TextView placeholder = (TextView) Screens.sheetView(activity, R.id.item_placeholderText);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        // The placeholder shows the first letter of the title.
        assertEquals("C", placeholder.getText().toString());
        Screens.click(activity, R.id.itemImage);
        // No viewer opened: the latest dialog is still the sheet captured before the tap.
        assertEquals(sheet, ShadowDialog.getLatestDialog());
    }
}
