/*
 * Exercises the favourite check box on the category screen and on the Favourites tab, with the
 * catalogue seeded before each test. Each test signs in or not, writes any favourites through
 * c.h.c.d.j.b() paths and starts a screen through TestSupport. It then clicks boxes found by row
 * title and checks both the tick and the data under users/<uid>/favourites/<category>/<key>.
 * valueAt reads a path back with a single-value listener followed by an idle, so it sees writes
 * made by earlier clicks. boxes flattens the list's rows and their items into a map keyed by
 * title.
 */
package io.calvizo.rollroycehdwallpapers;

import static io.calvizo.rollroycehdwallpapers.TestSupport.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.calvizo.rollroycehdwallpapers.activities.HomeActivity;
import io.calvizo.rollroycehdwallpapers.activities.WallpaperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/** The favourite tick, favourites marked in a category and the Favourites tab. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.seedCatalogue();
    }

    /** The value the database stand-in holds at the path, read the way the app reads it. */
    private static Object valueAt(String path) {
        // The one-element array lets the anonymous listener hand its result out, because locals it
        // captures must be effectively final.
        Object[] value = new Object[1];
        c.h.c.d.j.b().a(path).a(new c.h.c.d.s() {
            @Override
            public void a(c.h.c.d.c_2 snapshot) {
                // A path with nothing stored reads as null, which the tests use to prove that an
                // entry or a whole node is gone.
                value[0] = snapshot.a.b.getValue();
            }

            @Override
            public void a(c.h.c.d.d_2 error) {
            }
        });
        // Listener replies are queued on the main looper, so without this idle value[0] would
        // still be null.
        TestSupport.idle();
        return value[0];
    }

    /** Each row's favourite box by the row's title, in list order. */
    private static Map<String, CheckBox> boxes(View list) {
        // LinkedHashMap keeps the boxes in screen order; a duplicate title would overwrite the
        // earlier box.
        Map<String, CheckBox> boxes = new LinkedHashMap<>();
        for (int r = 0; r < ((ViewGroup) list).getChildCount(); r++) {
            // Each child of the list is a row group holding several items, so the grid is walked
            // two levels deep; a child that is not a ViewGroup throws ClassCastException.
            ViewGroup row = (ViewGroup) ((ViewGroup) list).getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                View item = row.getChildAt(c);
                boxes.put(((TextView) item.findViewById(R.id.text_view_title)).getText().toString(),
                        item.findViewById(R.id.checkbox_favourite));
            }
        }
        return boxes;
    }

    private static Map<String, Boolean> ticks(View list) {
        Map<String, Boolean> ticks = new LinkedHashMap<>();
        boxes(list).forEach((title, box) -> ticks.put(title, box.isChecked()));
        return ticks;
    }

    @Test
    public void signedOutTickShowsToastAndUnticks() {
        WallpaperActivity screen = TestSupport.startCategory("Cars");
        CheckBox box = boxes(screen.recyclerView).get("Blue car");
        // Signed out, the click is refused: a toast appears, the box reverts and nothing is
        // written under users.
        box.performClick();

        assertEquals("Please Login first...", ShadowToast.getTextOfLatestToast());
        assertFalse(box.isChecked());
        assertNull(valueAt("users"));
    }

    @Test
    public void tickWritesTitleAndUrlAtTheUserPathAndUntickRemovesIt() {
        TestSupport.signIn("u1");
        WallpaperActivity screen = TestSupport.startCategory("Cars");
        CheckBox box = boxes(screen.recyclerView).get("Blue car");

        // The first click ticks the box and stores title and url under the wallpaper's own key c2,
        // without showing a toast.
        box.performClick();
        assertTrue(box.isChecked());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(map("u1", map("favourites", map("Cars", map("c2",
                map("title", "Blue car", "url", TestSupport.BLUE))))), valueAt("users"));

        // The second click removes the entry; with the only favourite gone, the whole users node
        // reads as null, while the catalogue entry under images is untouched.
        box.performClick();
        assertFalse(box.isChecked());
        assertNull(valueAt("users"));
        assertEquals("Blue car", valueAt("images/Cars/c2/title"));
    }

    @Test
    public void seededFavouriteShowsTickedInItsCategoryOnly() {
        TestSupport.signIn("u1");
        // The favourite is written before the screen starts, so it is already stored when the rows
        // are bound.
        c.h.c.d.j.b().a("users/u1/favourites/Cars/c2").a(map("title", "Blue car", "url", TestSupport.BLUE));
        // the same key in another category is not that category's favourite
        c.h.c.d.j.b().a("images/Boats/c2").a(map("title", "Green boat", "url", TestSupport.BLUE));

        WallpaperActivity cars = TestSupport.startCategory("Cars");
        assertEquals(map("Red car", false, "Blue car", true), ticks(cars.recyclerView));
        assertEquals(View.GONE, cars.progressBar.getVisibility());

        WallpaperActivity boats = TestSupport.startCategory("Boats");
        // Boats has its own c2 that must stay unticked, which shows that a favourite matches on
        // category and key together, not on the key alone.
        assertEquals(map("Blue boat", false, "Green boat", false), ticks(boats.recyclerView));
    }

    /** Binds the holder at the position, as a RecyclerView reusing a scrolled-off row does. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void bind(RecyclerView.a_2 adapter, RecyclerView.x holder, int position) throws Exception {
        // Sets the holder's private position field by reflection, so that it agrees with the
        // position passed to adapter.b.
        Field field = RecyclerView.x.class.getDeclaredField("position");
        field.setAccessible(true);
        field.setInt(holder, position);
        adapter.b(holder, position);
    }

    @Test
    public void reusedRowShowsEachWallpapersOwnTickAndKeepsNewFavourites() throws Exception {
        TestSupport.signIn("u1");
        c.h.c.d.j.b().a("users/u1/favourites/Cars/c2").a(map("title", "Blue car", "url", TestSupport.BLUE));
        WallpaperActivity cars = TestSupport.startCategory("Cars");
        // A single holder, created for position 0, is rebound back and forth between rows to mimic
        // reuse.
        RecyclerView.x holder = cars.adapter.b(cars.recyclerView, 0);
        CheckBox box = holder.itemView.findViewById(R.id.checkbox_favourite);

        // Rebinding to row 1 (Blue car, a favourite) must tick the box, and rebinding to row 0
        // must clear it, so no tick carries over from the previous row.
        bind(cars.adapter, holder, 1);
        assertTrue(box.isChecked());
        bind(cars.adapter, holder, 0);
        assertFalse(box.isChecked());

        // Ticking Red car while bound to row 0, then rebinding away and back, checks that the new
        // favourite is remembered and that c1 and c2 are both stored.
        box.performClick();
        bind(cars.adapter, holder, 1);
        bind(cars.adapter, holder, 0);
        assertTrue(box.isChecked());
        assertEquals("Red car", valueAt("users/u1/favourites/Cars/c1/title"));
        assertEquals("Blue car", valueAt("users/u1/favourites/Cars/c2/title"));
    }

    @Test
    public void favouritesTabListsEveryCategoryTickedAndUntickRemovesFromItsCategory() {
        TestSupport.signIn("u1");
        // Favourites in two categories are written together, so the tab has to gather entries from
        // each category.
        c.h.c.d.j.b().a("users/u1/favourites").a(map(
                "Cars", map("c1", map("title", "Red car", "url", TestSupport.RED)),
                "Boats", map("b1", map("title", "Blue boat", "url", TestSupport.BLUE))));
        HomeActivity home = TestSupport.startHome();
        home.findViewById(R.id.nav_fav).performClick();
        TestSupport.idle();

        View content = home.findViewById(R.id.content_area);
        View list = content.findViewById(R.id.recycler_view);
        assertEquals(map("Blue boat", true, "Red car", true), ticks(list));
        assertEquals(View.GONE, content.findViewById(R.id.progressbar).getVisibility());

        // Unticking Red car removes only Cars/c1 while Boats stays, so the removal uses the item's
        // own category.
        boxes(list).get("Red car").performClick();
        assertEquals(map("Boats", map("b1", map("title", "Blue boat", "url", TestSupport.BLUE))),
                valueAt("users/u1/favourites"));
    }

    @Test
    public void signedOutFavouritesTabShowsSettings() {
        HomeActivity home = TestSupport.startHome();
        home.findViewById(R.id.nav_fav).performClick();
        TestSupport.idle();

        ViewGroup content = home.findViewById(R.id.content_area);
        // Signed out, the content area holds a single child with the sign-in button and no list.
        assertEquals(1, content.getChildCount());
        assertNotNull(content.findViewById(R.id.button_google_signin));
        assertNull(content.findViewById(R.id.recycler_view));
    }
}
