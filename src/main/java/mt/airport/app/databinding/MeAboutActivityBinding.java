/*
 * Exposes only the version TextView of its layout as a public field; the header view and container
 * layout passed to the constructor are not stored.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MeAboutActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView versionText;
    protected MeAboutActivityBinding(Object bindingComponent, View root, int localFieldCount
            , View header
            , LinearLayout meContainer
            , TextView versionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.versionText = versionText;
    }
}
