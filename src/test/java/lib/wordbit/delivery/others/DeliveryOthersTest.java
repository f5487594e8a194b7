package lib.wordbit.delivery.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Hashtable;

import lib.page.core.AppInstance;
import lib.page.core.DeliveryItem;

/** A fun delivery from delivery.db opens in DeliveryOthersActivity with its category and content shown. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeliveryOthersTest {
    @Test
    public void funDeliveryShowsItsContent() {
        // the start chain has opened user.db before any delivery screen, so the folder exists
        RuntimeEnvironment.getApplication().getDatabasePath("user.db").getParentFile().mkdirs();
        Hashtable<String, String> category = null;
        for (Hashtable<String, String> row : AppInstance.Companion.getOrCreate().getAllCategories()) {
            System.out.println("category " + row);
            if (category == null && "1".equals(row.get("type"))) category = row;
        }
        assertNotNull(category);
        int code = Integer.parseInt(category.get("category_code"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryOthersActivity.class)
                .putExtra(DeliveryOthersActivity.Companion.getExtraKey(), new Gson().toJson(new DeliveryItem(code, 1)));

        DeliveryOthersActivity activity = Robolectric.buildActivity(DeliveryOthersActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        Hashtable<String, String> content = activity.viewModel.getContent().getValue();
        assertNotNull(content);
        assertEquals(category.get("category_code"), content.get("category_code"));
        assertEquals(category.get("category_name"), activity.binding.txtCategoryTitle.getText().toString());
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(activity.binding.containerFragment.getId());
        assertTrue(fragment instanceof DeliveryFunFragment);
        DeliveryFunFragment fun = (DeliveryFunFragment) fragment;
        assertEquals(content.get("meaning"), fun.binding.textMeaning.getText().toString());
        assertEquals(View.VISIBLE, fun.binding.textMainContent.getVisibility());
    }
}
