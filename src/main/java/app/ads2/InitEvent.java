package app.ads2;

/**
 * A value of AdSdkManager.initState: IdleState, BlockedByPrivacyDialogState, SuccessState or
 * ErrorState.
 */
public interface InitEvent {
}
