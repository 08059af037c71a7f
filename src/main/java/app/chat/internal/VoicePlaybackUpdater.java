package app.chat.internal;

import android.view.View;

import app.ui.support.UiUtils;

import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks one of four UI updates for the voice message. Any kind other than 0 to 2 takes the
 * default branch.
 */
public final class VoicePlaybackUpdater implements Runnable {
    public final int kind;
    public final VoiceMessageViewHolder holder;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                VoiceMessageViewHolder viewHolder = this.holder;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");

                // Shows the time left, e.g. duration 30000 and position 12000 give
                // formatDuration(18000). Then it swaps to the play button.
                viewHolder.messageView.getAudioProgress().setProgress(viewHolder.messageView.getMediaPlayer().getCurrentPosition());
                viewHolder.messageView.getMessageData().setText(UiUtils.formatDuration(viewHolder.messageView.getMediaPlayer().getDuration() - viewHolder.messageView.getMediaPlayer().getCurrentPosition()));
                viewHolder.messageView.getPauseButton().setVisibility(View.GONE);
                viewHolder.messageView.getPlayButton().setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                this.holder.messageView.getPlayButton().setVisibility(View.GONE);
                this.holder.messageView.getPauseButton().setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                this.holder.messageView.getAudioProgress().setProgress(0);
                return;
            }
            // Resets the view to the idle state: full duration, play button shown, progress 0.
            default: {
                this.holder.messageView.getMessageData().setText(UiUtils.formatDuration(this.holder.messageView.getMediaPlayer().getDuration()));
                this.holder.messageView.getPlayButton().setVisibility(View.VISIBLE);
                this.holder.messageView.getPauseButton().setVisibility(View.GONE);
                this.holder.messageView.getAudioProgress().setProgress(0);
                return;
            }
        }
    }

    /**
     * Every kind stores the same holder; kind only selects the branch in run.
     */
    public VoicePlaybackUpdater(VoiceMessageViewHolder voiceMessageViewHolder, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                this.holder = voiceMessageViewHolder;
                return;
            case 2:
                this.holder = voiceMessageViewHolder;
                return;
            default:
                this.holder = voiceMessageViewHolder;
                return;
        }
    }
}
