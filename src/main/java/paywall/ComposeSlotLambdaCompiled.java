// The first commit's form of code in ComposeSlotLambda.java that ComposeSlotLambda.java now holds otherwise, set apart
// verbatim; out of the build (see README).
package paywall;

import runtime.Composer;
import runtime.Composer2;
import runtime.ComposerImpl;
import runtime.MutableState;

import v4.PaywallScreen;
import widgets.Button;

