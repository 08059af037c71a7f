package app.chat.internal;

import android.widget.SeekBar;

/**
 * Both kinds reset progress to 0. A null seekBar makes run do nothing.
 */
public final class SeekBarResetRunnable implements Runnable {
    public final int kind;
    public final SeekBar seekBar;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SeekBar seekBar = this.seekBar;
                if (seekBar != null) {
                    seekBar.setProgress(0);
                }
                return;
            }
            default: {
                SeekBar seekBar = this.seekBar;
                if (seekBar != null) {
                    seekBar.setProgress(0);
                    return;
                }
                return;
            }
        }
    }

    /**
     * kind does not affect what is stored, only the branch taken in run.
     */
    public SeekBarResetRunnable(SeekBar seekBar, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                this.seekBar = seekBar;
                return;
            default:
                this.seekBar = seekBar;
                return;
        }
    }
}
