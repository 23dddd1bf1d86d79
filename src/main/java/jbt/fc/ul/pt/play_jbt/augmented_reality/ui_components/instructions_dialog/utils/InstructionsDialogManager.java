/*
 * Builds an ordered map of chained instruction dialogs from link records and shows them one at a
 * time in a single custom Android dialog, styled from each dialog's box, text and button
 * attributes. The negative button moves to the next key and rebuilds the content in the same
 * views. The positive button jumps to the last dialog's title as a waiting message and notifies
 * the dismiss listener. Cancelling resets to the first key and removes the Dialogs fragment. The
 * key map, current key and images are carried through a Parcel; the activity, views and listener
 * are not.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;

import java.io.File;
import java.util.List;
import java.util.Objects;

import jbt.fc.ul.pt.play_jbt.MainActivity;
import jbt.fc.ul.pt.play_jbt.R;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.ARImage;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.utils.ARImageUtils;
import jbt.fc.ul.pt.play_jbt.augmented_reality.content.Text;
import jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.instructions_dialog.InstructionsDialog;
import jbt.fc.ul.pt.play_jbt.database.models.Icon;
import jbt.fc.ul.pt.play_jbt.database.models.Image;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.BoxMO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.InstructionsDialogHasInstructionsDialog;
import jbt.fc.ul.pt.play_jbt.utils.files.FileManager;

import v2.simpleUi.util.IO;

/**
 * Class to manage the dialogs.
 */
public final class InstructionsDialogManager implements Parcelable {
  /**
   * Lowest key that setDialogsMap assigns when the links form one full chain, since keys run from
   * the list size down to 1.
   */
  private static final int FIRST_DIALOG_KEY = 1;
  /**
   * Rebuilds a manager through the private Parcel constructor, which reads fields in the order
   * writeToParcel writes them.
   */
  public static final Creator<InstructionsDialogManager> CREATOR = new Creator<InstructionsDialogManager>() {
    @Override
    public InstructionsDialogManager createFromParcel(Parcel in) {
      return new InstructionsDialogManager(in);
    }

    @Override
    public InstructionsDialogManager[] newArray(int size) {
      return new InstructionsDialogManager[size];
    }
  };

  /**
   * Source of the substitute picture when a dialog's image is temporal, see
   * changeCurrentInstructionsDialogImage.
   */
  private List<ARImage> mImages;

  // Map of dialogs
  private SparseArray<InstructionsDialog> mDialogs;
  /**
   * Key into mDialogs of the dialog on screen. A negative click adds one, setWaitingMessage sets
   * it to the map size, and cancel sets it back to FIRST_DIALOG_KEY.
   */
  private int mCurrentDialogKey;
  private InstructionsDialog mCurrentDialog;
  private MainActivity mActivity;

  /**
   * The views below are looked up only when their content is first set, so they stay null until
   * then; every remove method checks for that.
   */
  private Dialog mCustomInstructionsDialog;
  private TextView mDialogTitle;
  private TextView mDialogBody;
  private ImageView mDialogImage;
  private Button mPositiveButton;
  private Button mNegativeButton;

  /**
   * Called by the positive button after the waiting message, and by the negative button once the
   * chain runs out.
   */
  private OnDialogDismissListener mOnDialogDismissListener;

  public InstructionsDialogManager(List<InstructionsDialogHasInstructionsDialog> dialogDialogs,
                                   List<InstructionsDialog> dialogs, List<ARImage> images) {
    setDialogsMap(dialogDialogs, dialogs);
    mImages = images;
    mOnDialogDismissListener = null;
  }

  @SuppressWarnings("unchecked")
  private InstructionsDialogManager(Parcel in) {
    // Reads in the same order writeToParcel writes: map, key, then images.
    mDialogs = in.readSparseArray(InstructionsDialog.class.getClassLoader());
    mCurrentDialogKey = in.readInt();
    mImages = in.createTypedArrayList(ARImage.CREATOR);
  }

  /**
   * Creates an empty instructions dialog and appends information of
   * the current display dialog
   *
   * @param activity The main activity
   */
  void createAndShowCustomInstructionsDialog(final Activity activity) {
    // The activity must be a MainActivity, or this cast throws ClassCastException.
    mActivity = (MainActivity) activity;
    // Both setBackgroundDrawable and setDialogContent read this dialog, so it must be set before
    // they run.
    mCurrentDialog = mDialogs.get(mCurrentDialogKey);
    mCustomInstructionsDialog = new Dialog(activity);
    // Android requires window features to be requested before any content is set, so this must
    // precede setContentView.
    mCustomInstructionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    setBackgroundDrawable();
    mCustomInstructionsDialog.setContentView(R.layout.customdialog);
    if (mCurrentDialog.getTitle() != null) {
      mCustomInstructionsDialog.setTitle(mCurrentDialog.getTitle().getText());
    }
    setDialogContent();

    // Back press or an outside touch lands here and rewinds to the first dialog, so the next show
    // starts the chain from the beginning.
    mCustomInstructionsDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        mCurrentDialogKey = FIRST_DIALOG_KEY;
        mCurrentDialog = mDialogs.get(mCurrentDialogKey);
        cancelInstructionsDialog(mActivity.getNavController());
      }
    });

    mCustomInstructionsDialog.show();
  }

  /**
   * Set the background of the dialog according to the box
   * attributes previously set.
   */
  private void setBackgroundDrawable() {
    Window dialogWindow = mCustomInstructionsDialog.getWindow();
    if (dialogWindow != null) {
      // mutate gives this dialog its own copy of the drawable state, so recolouring does not
      // affect other users of the round_border resource. The cast assumes that resource is a shape
      // drawable.
      GradientDrawable drawable = (GradientDrawable) mActivity.getResources().getDrawable(R.drawable.round_border).mutate();
      BoxMO boxMO = mCurrentDialog.getBoxMO();

      Integer strokeWidth = boxMO.getStrokeWidth();
      Long strokeColor = boxMO.getStrokeColor();

      // The long colour is narrowed to its low 32 bits, which hold the ARGB value; for example
      // 0xFF2196F3L becomes the int 0xFF2196F3.
      drawable.setColor((int) boxMO.getPrimaryColor());

      // Stroke is applied only when both width and colour are set; otherwise the stroke defined in
      // the resource stays.
      if (strokeWidth != null && strokeColor != null) {
        drawable.setStroke(strokeWidth, strokeColor.intValue());
      }

      dialogWindow.setBackgroundDrawable(drawable);
    }
  }

  /**
   * Runs on first show and after every negative click, reusing the same views. A null title or
   * body leaves the previous one on screen, while a missing button is hidden. A present button's
   * Text is dereferenced, so it must not be null.
   */
  private void setDialogContent() {
    setDialogImage();
    Text title = mCurrentDialog.getTitle();
    Text body = mCurrentDialog.getBody();
    jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.Button positiveButton = mCurrentDialog.getPositiveButton();
    jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.Button negativeButton = mCurrentDialog.getNegativeButton();


    if (title != null) {
      setDialogTitle(title.getText());
    }
    if (body != null) {
      setDialogBody(body.getText());
    }
    if (positiveButton != null) {
      setPositiveButton(positiveButton.getText().getText());
    } else {
      removePositiveButton();
    }

    if (negativeButton != null) {
      setNegativeButton(negativeButton.getText().getText());
    } else {
      removeNegativeButton();
    }
  }

  private void setDialogImage() {
    Image image = mCurrentDialog.getImage();
    Icon icon = mCurrentDialog.getIcon();
    // Either an image or an icon makes the view visible; loadImageBitmap prefers the image when
    // both are set.
    if (image != null || icon != null) {
      mDialogImage = mCustomInstructionsDialog.findViewById(R.id.dialog_image);
      // Swaps a temporal image before loading, so the substitute file is the one decoded.
      changeCurrentInstructionsDialogImage();
      mDialogImage.setImageBitmap(loadImageBitmap());
      mDialogImage.setVisibility(View.VISIBLE);
    } else {
      removeDialogImage();
    }
  }

  private void setDialogTitle(String title) {
    if (title != null) {
      mDialogTitle = mCustomInstructionsDialog.findViewById(R.id.dialog_title);

      // Styling happens only while the view is hidden, so later dialogs change only the text. If
      // dialog 1 has title size 20, a following title of size 14 still shows at 20.
      if (mDialogTitle.getVisibility() != View.VISIBLE) {
        Text titleText = mCurrentDialog.getTitle();
        mDialogTitle.setTextSize(titleText.getSize());
        mDialogTitle.setTextColor((int) titleText.getColor());
        mDialogTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mDialogTitle.setVisibility(View.VISIBLE);
      }

      mDialogTitle.setText(title);
    } else {
      removeDialogTitle();
    }
  }

  private void setDialogBody(String body) {
    if (body != null) {
      mDialogBody = mCustomInstructionsDialog.findViewById(R.id.dialog_body);

      if (mDialogBody.getVisibility() != View.VISIBLE) {
        Text bodyText = mCurrentDialog.getBody();
        mDialogBody.setTextSize(bodyText.getSize());
        mDialogBody.setTextColor((int) bodyText.getColor());
        mDialogBody.setTypeface(Typeface.DEFAULT);
        mDialogBody.setVisibility(View.VISIBLE);
      }

      mDialogBody.setText(body);
    } else {
      removeDialogBody();
    }
  }

  private void setPositiveButton(String text) {
    if (text != null) {
      // Unlike the title and body, button styling is reapplied on every call, so each dialog's
      // button colours and sizes take effect.
      mPositiveButton = mCustomInstructionsDialog.findViewById(R.id.positive_button);
      mPositiveButton.setText(text);

      jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.Button button = mCurrentDialog.getPositiveButton();
      Text buttonText = button.getText();
      mPositiveButton.setTextSize(buttonText.getSize());
      mPositiveButton.setTextColor((int) buttonText.getColor());
      mPositiveButton.setBackgroundColor(button.getColor());

      mPositiveButton.setVisibility(View.VISIBLE);
      mPositiveButton.setEnabled(true);

      mPositiveButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The screen is reduced to the waiting title before the listener runs.
          setWaitingMessage();
          mOnDialogDismissListener.onClick();
        }
      });
    } else {
      removePositiveButton();
    }
  }

  private void setNegativeButton(String text) {
    if (text != null) {
      mNegativeButton = mCustomInstructionsDialog.findViewById(R.id.negative_button);
      mNegativeButton.setText(text);

      jbt.fc.ul.pt.play_jbt.augmented_reality.ui_components.button.Button button = mCurrentDialog.getNegativeButton();
      Text buttonText = button.getText();
      mNegativeButton.setTextSize(buttonText.getSize());
      mNegativeButton.setTextColor((int) buttonText.getColor());
      mNegativeButton.setBackgroundColor(button.getColor());

      mNegativeButton.setVisibility(View.VISIBLE);
      mNegativeButton.setEnabled(true);

      mNegativeButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // With dialogs at keys 1 to 3, a click on key 3 moves to key 4. The map holds nothing
          // there, so get returns null and the listener is notified instead of redrawing.
          mCurrentDialogKey++;
          mCurrentDialog = mDialogs.get(mCurrentDialogKey);

          if (mCurrentDialog != null) {
            setDialogContent();
          } else {
            mOnDialogDismissListener.onClick();
          }
        }
      });
    } else {
      removeNegativeButton();
    }
  }

  /**
   * Set the waiting of animation content.
   */
  private void setWaitingMessage() {
    // Skips all work when the last key is already current. With three dialogs on key 1, it hides
    // the image, body and buttons, moves to key 3 and shows that dialog's title.
    if (mCurrentDialogKey != mDialogs.size()) {
      removeDialogImage();
      removeDialogBody();
      removePositiveButton();
      removeNegativeButton();
      // Only the title of the last dialog is shown here, or the one already shown if it has none.
      // Image, body and buttons stay hidden.
      mCurrentDialogKey = mDialogs.size();

      mCurrentDialog = mDialogs.get(mCurrentDialogKey);
      if (mCurrentDialog != null && mCurrentDialog.getTitle() != null) {
        setDialogTitle(mCurrentDialog.getTitle().getText());
      }
    }
  }

  /**
   * GONE, not INVISIBLE, so the layout gives the hidden view's space to the remaining content.
   */
  private void removeDialogImage() {
    if (mDialogImage != null) {
      mDialogImage.setVisibility(View.GONE);
    }
  }

  private void removeDialogTitle() {
    if (mDialogTitle != null) {
      mDialogTitle.setVisibility(View.GONE);
    }
  }

  private void removeDialogBody() {
    if (mDialogBody != null) {
      mDialogBody.setVisibility(View.GONE);
    }
  }

  private void removePositiveButton() {
    if (mPositiveButton != null) {
      mPositiveButton.setVisibility(View.GONE);
    }
  }

  private void removeNegativeButton() {
    if (mNegativeButton != null) {
      mNegativeButton.setVisibility(View.GONE);
    }
  }

  /**
   * Convert a list to a sparse array of dialogs.
   *
   * @param dialogDialogs The list with the key values
   * @param dialogs       The dialogs list
   */
  private void setDialogsMap(List<InstructionsDialogHasInstructionsDialog> dialogDialogs
      , List<InstructionsDialog> dialogs) {
    int arxpDialogsSize = dialogDialogs.size();
    mDialogs = new SparseArray<>(arxpDialogsSize);
    // Every rebuilt map starts display from the first key.
    mCurrentDialogKey = FIRST_DIALOG_KEY;
    // Id of the dialog placed most recently; the next link placed must name it as its next dialog.
    Long previousPutDialogId = null;
    boolean reachedLastDialog = false;

    // The map is built from the end of the chain back to its start. The link with no next dialog
    // goes at key size, and each link whose next dialog is the one just placed goes one key lower.
    // Several passes over the list may be needed when the links are not stored in chain order.
    // With three links A→B, B→C and C→null, the keys are C=3, B=2 and A=1. A pass that places no
    // key (links that form no single chain) ends it, and the keys below stay unset.
    for (int i = arxpDialogsSize, keysLeft = 0; i > 0 && i != keysLeft; ) {
      // Records i at the start of a pass, so the loop condition can detect a pass that placed
      // nothing.
      keysLeft = i;
      // With the list stored as A→B, B→C, C→null, pass one places only C at 3, pass two places B
      // at 2, and pass three places A at 1, ending with i at 0. Stored as C→null, B→C, A→B, one
      // pass places all three.
      for (InstructionsDialogHasInstructionsDialog dialogDialog : dialogDialogs) {
        long dialogId = dialogDialog.getCurrentDialog();
        Long nextDialogId = dialogDialog.getNextDialog();

        // Only the first link found with no next dialog is used; any later such link is ignored.
        if (!reachedLastDialog && nextDialogId == null) {
          // findDialog returns null for an unknown id, and the key then holds null.
          mDialogs.put(i, findDialog(dialogs, dialogId));
          i--;
          previousPutDialogId = dialogId;
          reachedLastDialog = true;
          // Skips the second check, which cannot match a link that has no next dialog.
          continue;
        }

        if (reachedLastDialog && nextDialogId != null && nextDialogId.equals(previousPutDialogId)) {
          mDialogs.put(i, findDialog(dialogs, dialogId));
          i--;
          previousPutDialogId = dialogId;
        }
      }
    }
  }

  /**
   * Linear search returning the first dialog whose id matches, or null if none does.
   */
  private InstructionsDialog findDialog(List<InstructionsDialog> dialogs, long dialogId) {
    for (InstructionsDialog dialog : dialogs) {
      if (dialog.getId() == dialogId) {
        return dialog;
      }
    }

    return null;
  }

  private Bitmap loadImageBitmap() {
    Bitmap bm = null;
    Image image = mCurrentDialog.getImage();
    Icon icon = mCurrentDialog.getIcon();

    if (image != null) {
      // The path is the app's images directory, a separator and the stored base name; the icon
      // branch does the same with the icons directory. If both are missing, null is returned.
      bm = IO.loadBitmapFromFile(new FileManager(mActivity.getApplication()).getImagesDir().getPath() + File.separator + image.getBaseName());
    } else if (icon != null) {
      bm = IO.loadBitmapFromFile(new FileManager(mActivity.getApplication()).getIconsDir().getPath() + File.separator + icon.getBaseName());
    }

    return bm;
  }

  /**
   * Method that changes the Image Object of current dialog if it represents
   * a temporal Image. In that case the first ARImage that has a month is used instead.
   * If no such image exists, the dialog image is left unchanged.
   */
  private void changeCurrentInstructionsDialogImage() {
    Image dialogImage = mCurrentDialog.getImage();

    // Proceeds only when there are images to choose from and the dialog has an image whose base
    // name ARImageUtils judges temporal.
    if (mImages != null && dialogImage != null && ARImageUtils.isATemporalARImage(dialogImage.getBaseName())) {
      ARImage temporalImage = ARImageUtils.firstARImageWithMonth(mImages);

      if (temporalImage != null) {
        // The replacement has id 0 and the chosen ARImage's base name. It is stored on the shared
        // dialog object, so it persists for later shows of that dialog.
        Image newImage = new Image(0L, temporalImage.getBaseName());
        mCurrentDialog.setImage(newImage);
      }
    }
  }

  /**
   * Method that cancels and dismisses the InstructionsDialog. Also removes
   * the Dialogs fragment when it is the first back stack entry.
   *
   * @param navController The navigation controller
   */
  public void cancelInstructionsDialog(NavController navController) {
    // Does nothing unless createAndShowCustomInstructionsDialog has built the dialog.
    if (mCustomInstructionsDialog != null) {
      String topEntryName = mActivity.getSupportFragmentManager().getBackStackEntryAt(0).getName();
      // In case you are in the Dialogs Fragment
      if (topEntryName != null && topEntryName.equals(DialogsFragment.class.getCanonicalName())) {
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
        Fragment fragment = mActivity.getSupportFragmentManager().findFragmentByTag(DialogsFragment.TAG);
        // requireNonNull throws if no fragment carries the DialogsFragment tag. commit only
        // schedules the removal, so the fragment list logged next may still include it.
        transaction.remove(Objects.requireNonNull(fragment)).commit();
        Log.d("CANCELDIALOG", "cancelInstructionsDialog: " + mActivity.getSupportFragmentManager().getFragments());
      }
      // Cancelling runs the cancel listener set when the dialog was shown, which rewinds the
      // current key to the first dialog.
      mCustomInstructionsDialog.cancel();
    }
  }

  /**
   * Must be set before either button is pressed, since both click handlers call this listener.
   */
  public void setOnDialogDismissListener(OnDialogDismissListener onDialogDismissListener) {
    mOnDialogDismissListener = onDialogDismissListener;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The map, key and images are written in the order the Parcel constructor reads them.
    dest.writeSparseArray(mDialogs);
    dest.writeInt(mCurrentDialogKey);
    dest.writeTypedList(mImages);

  }

  /**
   * Single callback for the end of the sequence, raised from either button.
   */
  public interface OnDialogDismissListener {
    void onClick();
  }
}
