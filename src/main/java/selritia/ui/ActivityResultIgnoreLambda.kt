package selritia.ui

import androidx.activity.result.ActivityResult

/**
 * A stateless object that drops every ActivityResult, cancelled ones included.
 */
object ActivityResultIgnoreLambda : Function1<ActivityResult, Unit> {
  override fun invoke(result: ActivityResult) {
    // The result is not used.
  }
}
