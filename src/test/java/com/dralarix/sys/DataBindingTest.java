/*
 * Inflates the order-pay layout through DataBindingUtil under Robolectric. It checks that the
 * result is the generated ActivityOrderPayBindingImpl and that the binding's view fields hold the
 * views carrying the layout's ids, so the id constants and the binding class stay in step.
 */
package com.dralarix.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.dralarix.sys.databinding.ActivityOrderPayBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void boundLayoutGetsItsImplWithViewsFoundByPinnedIds() {
        Application app = RuntimeEnvironment.getApplication();
        // The theme goes on the application context before inflation so that theme attributes used
        // by the layout resolve.
        app.setTheme(R.style.AppTheme);
        // A null parent with attachToParent false inflates the layout on its own, so the binding's
        // root is the layout's own top view.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.activity_order_pay, null, false);
        assertTrue(binding instanceof ActivityOrderPayBindingImpl);
        ActivityOrderPayBindingImpl pay = (ActivityOrderPayBindingImpl) binding;
        // 2131297575 is the literal the checked-in Impl maps to payOrderBtn
        assertEquals(2131297575, R.id.payOrder_btn);
        assertNotNull(pay.payOrderBtn);
        assertEquals(R.id.payOrder_btn, pay.payOrderBtn.getId());
        assertEquals(R.id.payOrder_totalMoney, pay.payOrderTotalMoney.getId());
        assertNotNull(pay.tv3);
        assertNotNull(pay.top);
        assertEquals(binding.getRoot(), pay.getRoot());
    }
}
