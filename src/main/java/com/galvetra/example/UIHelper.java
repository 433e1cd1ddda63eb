/*
 * Static helpers shared by activities for progress dialogs, soft keyboard control and Android
 * share intents. The dialog references live in static fields, so stopProgressBar can dismiss only
 * the most recently shown ProgressDialog; showing a second one overwrites the reference to the
 * first. The share helpers send either the launcher icon by resource URI or a drawable written to
 * a cached PNG. Both add a Play Store link built from the package name.
 */
package com.galvetra.example;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

public class UIHelper {

				public static final String CirclarStd_BOOK_FONR = "CircularStd-Book.otf";

				public static final String CirclarStd_BOLD_FONR = "CircularStd-Bold.otf";

				public static final String GOUDY_BOLD_FONR = "Goudy Old Style Regular.ttf";

				private static Dialog dialog;

				private static ProgressDialog progress;

				private static AlertDialog fancyProgress;

				public static void stopFancyProgressBar(Activity context) {
								// A null activity returns early; the dialog is dismissed only if
								// it exists and is showing, so a repeat call does nothing.
								if (context == null)
												return;
								if (fancyProgress != null && fancyProgress.isShowing()) {
												fancyProgress.dismiss();
								}
				}

				public static void showProgressBar(Activity context) {
								// ProgressDialog.show creates and displays the dialog at once,
								// with no title and a fixed message.
								progress = ProgressDialog.show(context, null, "Loading...");
				}

				public static void stopProgressBar(Activity context) {
								if (context == null)
												return;
								if (progress != null && progress.isShowing()) {
												progress.dismiss();
								}
				}
				public static void hideKeyboard(Activity context) {
								View view = context.getCurrentFocus();
								// getCurrentFocus returns null when no view holds focus, and then
								// there is no window token to hide the keyboard from.
								if (view != null) {
												InputMethodManager imm = (InputMethodManager) context
																.getSystemService(Context.INPUT_METHOD_SERVICE);
												imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
								}
				}
				public static void showKeyboardForView(final Activity context, final EditText et) {

								InputMethodManager imm = (InputMethodManager) context
																.getSystemService(Context.INPUT_METHOD_SERVICE);
								// SHOW_IMPLICIT marks the request as not made explicitly by the
								// user, so the system may decline it.
								imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
				}
				public static void shareIntent(Context context, String title) {
								String appPackageNames=context.getPackageName();
								Intent i = new Intent(Intent.ACTION_SEND);
								i.setType("image/jpeg"); /* This example is sharing jpeg images. */

								i.putExtra(Intent.EXTRA_TEXT, " LoveQuotes - Download app: https://play.google.com/store/apps/details?id="+appPackageNames);
								// The stream is an android.resource URI built from the package
								// name and the launcher icon's resource id, not a file.
								i.putExtra(Intent.EXTRA_STREAM, Uri.parse("android.resource://" + appPackageNames + "/" + R.mipmap.ic_launcher));

								// createChooser shows the app picker each time instead of a
								// remembered default target.
								context.startActivity(Intent.createChooser(i, "Share Image"));
				}
				public static void shareDrawable(Context context, int drawable,String title) {
								try {
												Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawable);

												// The title becomes the file name in the cache
												// directory, so shares with the same title overwrite
												// the same file.
												File outputFile = new File(context.getCacheDir(), title + ".png");
												// try-with-resources closes the stream even if
												// compress throws; PNG is lossless, so the quality
												// of 100 is ignored.
												try (FileOutputStream outPutStream = new FileOutputStream(outputFile)) {
													bitmap.compress(Bitmap.CompressFormat.PNG, 100, outPutStream);
													outPutStream.flush();
												}
												// Passing false for ownerOnly lets other apps read
												// the file, since the receiving app opens it through
												// a file URI.
												outputFile.setReadable(true, false);
												String appPackageNames=context.getPackageName();
												Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
												shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(outputFile));
												shareIntent.setType("image/png");
												shareIntent.putExtra(Intent.EXTRA_TEXT, " LoveQuotes - Download app: https://play.google.com/store/apps/details?id="+appPackageNames);
												context.startActivity(shareIntent);
								} catch (Exception e) {
									// Any failure, from decoding through starting the activity,
									// ends in the same short toast with no detail.
									Toast.makeText(context,"error",Toast.LENGTH_LONG).show();
								}

				}
				public static void hideDialog() {
								// Dismisses only a dialog that is showing, so a second call does
								// nothing.
								if (dialog != null && dialog.isShowing())
												dialog.dismiss();

				}

}
