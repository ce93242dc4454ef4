// Stand-in for the unserved Amplitude Session Replay SDK (com.amplitude:session-replay-android):
// a remote configuration. No remote configuration service answers here, so none is ever made.
package com.amplitude.android.sessionreplay.config

class RemoteConfig
