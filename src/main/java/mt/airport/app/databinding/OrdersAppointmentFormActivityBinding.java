/*
 * Base binding for an appointment form. It exposes the form's views: two LinearLayouts, five
 * CommonInputItemBinding input rows, a goods MaterialSpinner, a CustomButton for submitting, title
 * and hint texts, and two plain Views. It also declares three bindable variables for a subclass to
 * apply: the goods list, a spinner selection listener and the AppointmentFormActivity. The
 * constructor receives its views by position and keeps 13 of the 22 view arguments.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomButton;
import com.dravitix.basemodule.widget.spinner.MaterialSpinner;

import java.util.ArrayList;

import mt.airport.app.net.entity.Goods;
import mt.airport.app.ui.orders.AppointmentFormActivity;

public abstract class OrdersAppointmentFormActivityBinding extends ViewDataBinding {
	@Bindable
	protected ArrayList<Goods> mGoods;
	@Bindable
	protected MaterialSpinner.OnItemSelectedListener mItemSelectedListener;
	@Bindable
	protected AppointmentFormActivity mAppointmentActivity;
	@NonNull
	public final LinearLayout receiverInfoLayout;
	@NonNull
	public final CommonInputItemBinding idCardInput;
	@NonNull
	public final CommonInputItemBinding quantityInput;
	@NonNull
	public final CommonInputItemBinding goodsDateInput;
	@NonNull
	public final LinearLayout formLayout;
	@NonNull
	public final CommonInputItemBinding phoneInput;
	@NonNull
	public final View safeFeeRulesView;
	@NonNull
	public final CommonInputItemBinding idTypeInput;
	@NonNull
	public final MaterialSpinner goodsSpinner;
	@NonNull
	public final CustomButton submit;
	@NonNull
	public final View typeIcon;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView hintText;

	/**
	 * Arguments are stored by position, not by name. For example, nameInput becomes idCardInput,
	 * phoneInput becomes quantityInput, remarkInput becomes phoneInput, and separator becomes
	 * typeIcon. The titleText1 and hintText1 arguments fill titleText and hintText.
	 */
	protected OrdersAppointmentFormActivityBinding(Object localObject, View paramView1,
			int paramInt, TextView definitionText, LinearLayout contentLayout,
			ConstraintLayout root, TextView hintText, TextView titleText, CommonInputItemBinding nameInput,
			CommonInputItemBinding phoneInput, CommonInputItemBinding emailInput,
			LinearLayout timeLayout, CommonInputItemBinding remarkInput, LinearLayout timeLayout1, TextView timeText,
			View divider, CommonInputItemBinding addressInput, MaterialSpinner goodsSpinner,
			TextView descriptionText, TextView safetyConfirmationText, CustomButton submitButton,
			View separator0, View separator, TextView titleText1, TextView hintText1) {
		super(localObject, paramView1, paramInt);
		this.receiverInfoLayout = contentLayout;
		this.idCardInput = nameInput;
		// Each input row is a nested binding. Registering it as contained means any rebind the row
		// requests is passed up through this binding.
		setContainedBinding(this.idCardInput);
		this.quantityInput = phoneInput;
		setContainedBinding(this.quantityInput);
		this.goodsDateInput = emailInput;
		setContainedBinding(this.goodsDateInput);
		// Layouts, the spinner, the button and the plain views are not bindings, so they are
		// stored without being registered as contained.
		this.formLayout = timeLayout;
		this.phoneInput = remarkInput;
		setContainedBinding(this.phoneInput);
		this.safeFeeRulesView = divider;
		this.idTypeInput = addressInput;
		setContainedBinding(this.idTypeInput);
		this.goodsSpinner = goodsSpinner;
		this.submit = submitButton;
		this.typeIcon = separator;
		this.titleText = titleText1;
		this.hintText = hintText1;
	}

	public abstract void setItemSelectedListener(
			@Nullable MaterialSpinner.OnItemSelectedListener paramOnItemSelectedListener);

	public abstract void setGoods(@Nullable ArrayList<Goods> paramGoods);

	public abstract void setAppointmentActivity(
			@Nullable AppointmentFormActivity paramAppointmentFormActivity);
}
