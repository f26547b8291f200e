package com.rennoto.pipcollagemaker.Activities;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.rennoto.pipcollagemaker.widget.EditableText;

/**
 * Puts a picture of the typed text, in the edit text's font, colour and alignment, on the
 * collage's sticker layer as the selected text; then hides the keyboard and closes the dialog.
 * An empty text, or one with nothing visible, adds nothing.
 */
class TextDoneClickListener implements View.OnClickListener {
    final CollageEditingActivity activity;
    final TextView text;
    final Dialog dialog;

    TextDoneClickListener(CollageEditingActivity activity, TextView text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.textInput.length() > 0) {
            text.setText(activity.textInput.getText());
            text.setTypeface(activity.textInput.getTypeface());
            text.setTextColor(activity.textInput.getCurrentTextColor());
            text.setGravity(activity.textInput.getGravity());
            // text is never laid out in the dialog (gone), so captureView measures it to fit.
            Bitmap picture = activity.cropToVisiblePixels(CollageEditingActivity.captureView(text));
            if (picture != null) {
                EditableText editableText = new EditableText(activity);
                editableText.setImageBitmap(picture);
                activity.stickerContainer.addView(editableText);
                activity.setSelectedText(editableText);
            }
        }
        activity.inputMethodManager.hideSoftInputFromWindow(activity.textInput.getWindowToken(), 0);
        dialog.dismiss();
    }
}
