/*
 * Concrete dealer cart binding that looks up every view once, passes them to the parent
 * constructor and tracks whether a rebind is pending. On construction, mapBindings walks the view
 * tree and fills a 22-slot array, with the root in slot 0 and each mapped view at the index
 * sViewsWithIds gives its id. The layout binds no variables and observes no fields, so
 * executeBindings only clears the dirty flags, and those flags serve only hasPendingBindings.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ActivityDealerCartBindingImpl extends ActivityDealerCartBinding  {

    /**
     * Null because the layout has no included layouts that get their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; R here is com.lihang.R, so R.id.top is
     * read from that class and lands in slot 1, which becomes the top field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(2131297883, 2);
        sViewsWithIds.put(2131297761, 3);
        sViewsWithIds.put(2131296571, 4);
        sViewsWithIds.put(2131296592, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.cl2, 6);
        sViewsWithIds.put(2131297772, 7);
        sViewsWithIds.put(2131297774, 8);
        sViewsWithIds.put(2131297040, 9);
        sViewsWithIds.put(2131297627, 10);
        sViewsWithIds.put(2131296834, 11);
        sViewsWithIds.put(2131296576, 12);
        sViewsWithIds.put(2131298095, 13);
        sViewsWithIds.put(com.hjq.widget.R.id.count, 14);
        sViewsWithIds.put(2131296607, 15);
        sViewsWithIds.put(2131297626, 16);
        sViewsWithIds.put(2131297871, 17);
        sViewsWithIds.put(2131297109, 18);
        sViewsWithIds.put(2131296459, 19);
        sViewsWithIds.put(2131297787, 20);
        sViewsWithIds.put(2131298085, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDealerCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: slot 0 for the root plus slots 1 to 21 from sViewsWithIds, so
        // adding an id to the map means raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDealerCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent parameter at the same position, for example bindings[19]
        // becomes btn and bindings[14] becomes count; a wrong index gives a ClassCastException or
        // a field holding the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (com.lihang.ShadowLayout) bindings[17]
            , (android.widget.Space) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later bind or getBinding calls on that view
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 1 is the only flag this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 1, so this returns true; once executeBindings
            // has run they are 0 and it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only marks the work as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
