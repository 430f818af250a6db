/*
 * Covers the catalogue tab, category pages, search history and search results, reusing HomeTest's
 * signIn, row and count. backend is static and shared, so seedFruitBoxes saves a copy of the goods
 * seed before growing it, and restoreSeed puts that copy back after each test. The extra goods
 * give paging something to reach: category 31 goes from one item to 13, and a search for the box
 * name finds 12. pullUp scrolls a list to its end and then sends a drag to its refresh layout,
 * which asks for the next page.
 */
package com.dralarix.sys;

import static com.dralarix.sys.HomeTest.count;
import static com.dralarix.sys.HomeTest.row;
import static com.dralarix.sys.HomeTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dralarix.sys.ui.main.MainActivity;
import com.dralarix.sys.ui.main.classify.ClassifyGoodsActivity;
import com.dralarix.sys.ui.main.classify.fragment.ClassifyFragment;
import com.dralarix.sys.ui.main.classify.fragment.ClassifyOneFragment;
import com.dralarix.sys.ui.main.classify.search.SearchActivity;
import com.dralarix.sys.ui.main.classify.search.SearchResultActivity;
import com.dralarix.sys.ui.main.home.food.FoodHomeActivity;
import com.dralarix.sys.ui.main.home.general.GeneralHomeActivity;
import com.dralarix.sys.ui.main.me.message.MessageActivity;
import com.dralarix.sys.utils.KlodUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Catalogue tab, category pages, search and the unreached home screens. */
public class CatalogueTest extends AppTest {
    /**
     * Null unless the test seeded, so restoreSeed leaves the seed untouched.
     */
    private JsonArray seeded;

    /** Twelve more fruit boxes (category 31), so its goods and a search span two pages of ten. */
    private void seedFruitBoxes() {
        // The copy is taken before adding, so restoring removes all twelve clones.
        seeded = backend.seed.getAsJsonArray("goods").deepCopy();
        for (int i = 1; i <= 12; i++) {
            // Each clone copies goods entry 6 and gets ids 3101 to 3112 and names suffixed 1 to
            // 12; the clones keep that entry's other fields, such as the unit later seen in the
            // add request.
            JsonObject g = backend.seed.getAsJsonArray("goods").get(6).getAsJsonObject().deepCopy();
            g.addProperty("id", String.valueOf(3100 + i));
            g.addProperty("name", "水果礼盒" + i);
            backend.seed.getAsJsonArray("goods").add(g);
        }
    }

    @After
    public void restoreSeed() {
        // JsonObject.add replaces the existing "goods" member with the saved array.
        if (seeded != null) backend.seed.add("goods", seeded);
    }

    /** Drags the list up inside its refresh layout, as a user asks for more. */
    static void pullUp(View refresh) {
        // Takes the refresh layout's last child as its list.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) refresh).getChildAt(((android.view.ViewGroup) refresh).getChildCount() - 1);
        // Scrolls in large steps until the list cannot scroll down any further. Only then does an
        // upward drag read as a pull for more.
        waitUntil(() -> { list.scrollBy(0, 10000); return !list.canScrollVertically(1); });
        long t = SystemClock.uptimeMillis();
        // The gesture starts at the layout's centre and moves 200 px up in 100 ms of event time.
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 200, 0));
    }

    @Test
    public void catalogueTabShowsTheTreeAndTheGoodsOfASubcategory() {
        MainActivity main = signIn("13800000511");
        ((BottomNavigationView) main.findViewById(R.id.bnv)).setSelectedItemId(R.id.item_bottom_2);
        waitUntil(() -> main.findViewById(R.id.classify_titleRv) != null);
        RecyclerView titles = main.findViewById(R.id.classify_titleRv);
        assertEquals("饮料", text(row(titles, 0), R.id.title));
        // The first category's first subcategory shows two goods; adding the second posts
        // product/car/add for product 1002.
        assertEquals(3, titles.getAdapter().getItemCount());
        ClassifyFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ClassifyFragment) tab = (ClassifyFragment) f;
        RecyclerView goods = tab.getFragmentList().get(0).requireView().findViewById(R.id.fra_common_smartlist_recyc);
        assertEquals("可乐 330ml", text(row(goods, 0), R.id.home_hot_item_name));
        assertEquals(2, goods.getAdapter().getItemCount());
        row(goods, 1).findViewById(R.id.home_hot_item_add).performClick();
        toast("添加购物车成功");
        assertTrue(backend.received.contains("product/car/add {product_id=[1002], unit=[瓶], num=[1]}"));
        // Clicking the second title rebuilds the pager with two pages. The same tab's fragment
        // list then holds the new page, whose view is awaited before it is read.
        row(titles, 1).performClick();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.classify_vp)).getAdapter().getCount());
        ClassifyFragment shown = tab;
        waitUntil(() -> shown.getFragmentList().get(0).getView() != null);
        assertEquals("苏打饼干", text(row(shown.getFragmentList().get(0).requireView().findViewById(R.id.fra_common_smartlist_recyc), 0), R.id.home_hot_item_name));
    }

    @Test
    public void categoryPagesOpenAtTheChosenCategoryAndPage() {
        seedFruitBoxes();
        signIn("13800000512");
        FoodHomeActivity food = Robolectric.buildActivity(FoodHomeActivity.class).setup().get();
        RecyclerView grid = food.findViewById(R.id.foodHome_navigationRv);
        assertEquals("生鲜", text(row(grid, 2), R.id.txt));
        // Grid item 2 opens the category pages with the pager already on page 2 and sends the
        // request for class 31, page 1.
        row(grid, 2).performClick();
        ClassifyGoodsActivity pages = follow(food, ClassifyGoodsActivity.class);
        assertEquals(2, ((ViewPager) pages.findViewById(R.id.classify_goods_one_vp)).getCurrentItem());
        waitUntil(() -> backend.received.contains("product/list {class_id=[31], page=[1]}"));
        // Finds the category fragment by its data name; its first child fragment holds the fruit
        // list.
        ClassifyOneFragment fresh = null;
        for (Fragment f : pages.getSupportFragmentManager().getFragments())
            if (f instanceof ClassifyOneFragment && ((ClassifyOneFragment) f).getData().getName().equals("生鲜")) fresh = (ClassifyOneFragment) f;
        View fruit = fresh.getChildFragmentManager().getFragments().get(0).requireView();
        RecyclerView list = fruit.findViewById(R.id.fra_common_smartlist_recyc);
        // Page one shows 10 of 13 items. The first pull loads the remaining 3, and the second pull
        // only shows the no-more toast. Page 2 is asserted to have been asked for exactly once.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        pullUp(fruit.findViewById(R.id.fra_common_smartlist_refresh));
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        pullUp(fruit.findViewById(R.id.fra_common_smartlist_refresh));
        toast("无更多数据");
        assertEquals(1, count("product/list {class_id=[31], page=[2]}"));
    }

    @Test
    public void searchKeepsTenNewestTermsAndDeletesOne() {
        // Clears the stored history first. Each of the 11 searches opens the results screen with
        // its term.
        KlodUtils.saveMMKVString("SEARCH_LIST", "");
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        for (int i = 1; i <= 11; i++) {
            ((EditText) s.findViewById(R.id.search_content)).setText("词" + i);
            s.findViewById(R.id.search_btn).performClick();
            Intent next = shadowOf(s).getNextStartedActivity();
            assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("词" + i, next.getStringExtra("text"));
        }
        RecyclerView rv = s.findViewById(R.id.search_rv);
        // History keeps the 10 newest terms, newest first: 词11 at the top and 词1 dropped.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("词11", text(row(rv, 0), R.id.search_item_text));
        // Deleting the top term makes 词10 first, both on screen and at the start of the stored
        // JSON array. A new SearchActivity reads 9 terms back from storage.
        row(rv, 0).findViewById(R.id.search_item_delete).performClick();
        assertEquals("词10", text(row(rv, 0), R.id.search_item_text));
        assertTrue(KlodUtils.getMMKVString("SEARCH_LIST", "").startsWith("[\"词10\""));
        assertEquals(9, Robolectric.buildActivity(SearchActivity.class).setup().get().<RecyclerView>findViewById(R.id.search_rv).getAdapter().getItemCount());
    }

    @Test
    public void searchResultsPageAndAddToCart() {
        seedFruitBoxes();
        signIn("13800000513");
        SearchResultActivity r = Robolectric.buildActivity(SearchResultActivity.class, new Intent().putExtra("text", "水果礼盒")).setup().get();
        RecyclerView rv = r.findViewById(R.id.searchResult_rv);
        // The results show 10 boxes on the first page and 12 after a pull. Adding the first posts
        // product 3101 with the clone's unit, and tapping the row starts the detail screen with id
        // 3101.
        assertEquals("水果礼盒1", text(row(rv, 0), R.id.home_hot_item_name));
        assertEquals(10, rv.getAdapter().getItemCount());
        pullUp(r.findViewById(R.id.searchResult_refresh));
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        row(rv, 0).findViewById(R.id.home_hot_item_add).performClick();
        toast("添加购物车成功");
        assertTrue(backend.received.contains("product/car/add {product_id=[3101], unit=[斤], num=[1]}"));
        row(rv, 0).performClick();
        assertEquals("3101", shadowOf(r).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void emptyKeywordIsRefusedByTheButton() {
        // An empty keyword only shows a toast; no results screen starts.
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        s.findViewById(R.id.search_btn).performClick();
        toast("搜索内容不能空");
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void generalHomeOpensSearchAndMessages() {
        // Needs no login: the search field and message icon each start their screen.
        GeneralHomeActivity g = Robolectric.buildActivity(GeneralHomeActivity.class).setup().get();
        g.findViewById(R.id.generalHome_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
        g.findViewById(R.id.generalHome_message_icon).performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
    }
}
