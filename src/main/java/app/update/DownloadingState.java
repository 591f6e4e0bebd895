/*
 * OtaStatus carrying an integer download progress; two values are equal exactly when their
 * progress numbers match.
 */
package app.update;

public final class DownloadingState extends OtaStatus {

    public final int progress;

    public DownloadingState(int progress) {
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadingState)) {
            return false;
        }
        DownloadingState downloadingState = (DownloadingState) other;
        return this.progress == downloadingState.progress;
    }

    @Override
    public int hashCode() {
        // The progress itself is the hash, so two Downloading values with progress 40 both hash to
        // 40, consistent with equals.
        return this.progress;
    }

    @Override
    public String toString() {
        return "Downloading(progress=" + this.progress + ")";
    }
}
