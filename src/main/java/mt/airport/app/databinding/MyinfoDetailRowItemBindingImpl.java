/*
 * Binds one detail row: the title and value strings go into two text views, and the click listener
 * goes onto the row's root layout. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings pairs each bit with the full-invalidation bit 0x8, so a pass touches only the
 * views whose input changed.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter;

import mt.airport.app.BR;
import mt.airport.app.R;

public class MyinfoDetailRowItemBindingImpl extends MyinfoDetailRowItemBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Maps the view with id textView81 to slot 3, which is handed to the superclass
		// constructor.
		sViewsWithIds.put(R.id.textView81, 3);
	}

	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	@NonNull
	private final TextView title_text;
	@NonNull
	private final TextView value_text;

	public MyinfoDetailRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: root layout 0, title text 1, value text 2, and the id-mapped view 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private MyinfoDetailRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (android.view.View) bindings[3]);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.title_text = (TextView) bindings[1];
		this.title_text.setTag(null);
		this.value_text = (TextView) bindings[2];
		this.value_text.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns 0x8 alone; every mask in executeBindings contains it, so all four branches
			// run.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.title == variableId) {
			setTitle((java.lang.String) variable);
		} else if (BR.value == variableId) {
			setValue((java.lang.String) variable);
		} else if (BR.onClickListener == variableId) {
			// The listener is set under the BR.onClickListener id.
			setClickListener((android.view.View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTitle(@Nullable java.lang.String Title) {
		this.mTitle = Title;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.title);
		super.requestRebind();
	}

	@Override
	public void setValue(@Nullable java.lang.String Value) {
		this.mValue = Value;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.value);
		super.requestRebind();
	}

	@Override
	public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
		this.mClickListener = ClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.onClickListener);
		super.requestRebind();
	}

	/**
	 * Nothing observable is registered, so no change is ever reported.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copy and clear under the setters' lock, so a setter racing the pass keeps its bit
			// for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String Title = mTitle;
		java.lang.String Value = mValue;
		android.view.View.OnClickListener ClickListener = mClickListener;

		// 0xc is the listener bit plus 0x8; a null listener is attached as null.
		if ((dirtyFlags & 0xcL) != 0) {

			this.rootLayout.setOnClickListener(ClickListener);
		}
		if ((dirtyFlags & 0x8L) != 0) {

			// Runs only on full invalidation, so the background is not redone when the title,
			// value or listener changes.
			ViewAdapter.setCustomBackGround(this.rootLayout, 0, 0, 0, 0, 0, true, true);
		}
		// Example: after setTitle alone dirtyFlags is 0x1; 0x1 & 0x9 is nonzero, while 0x1 & 0xc
		// and 0x1 & 0xa are zero, so only the title text is written.
		if ((dirtyFlags & 0x9L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title_text, Title);
		}
		if ((dirtyFlags & 0xaL) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value_text, Value);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
	    flag 0 (0x1L): title
	    flag 1 (0x2L): value
	    flag 2 (0x4L): clickListener
	    flag 3 (0x8L): null
	flag mapping end*/
}
