/*
 * Marker class that carries the data binding build annotation.
 */
package mt.airport.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
