/*
 * Adds a single Binding accessor on top of the u_2 interface.
 */
package app.lifecycle;

import androidx.lifecycle.u_2;

import app.binding.Binding;

public interface BindingOwner extends u_2 {
	Binding getBinding();
}
