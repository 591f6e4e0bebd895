package app.update;

/**
 * The states of an update: idle, checking, already latest, update available, downloading, ready
 * to install, installing, installed, failed.
 */
public abstract sealed class OtaStatus permits OtaIdle, CheckingState, AlreadyLatestState, UpdateAvailableState,
        DownloadingState, ReadyState, InstallingState, InstallSuccessState, FailedState {
}
