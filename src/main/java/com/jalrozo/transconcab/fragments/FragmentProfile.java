/*
 * Shows the signed-in user's profile from values stored through Common and switches between
 * read-only and edit modes with one button. onCreateView binds the views, locks the controls and
 * fills the fields. editOrSave flips readOnly and redraws through setControlsAccessibility. A
 * click while the button reads SAVE sends the name, the mobile number and any queued photo files
 * as a multipart upload through sendImage. A confirmed upload stores the new name and phone,
 * empties the queue and shows a thank-you popup. A logout popup resets the stored identity and
 * returns to the login screen.
 */
package com.jalrozo.transconcab.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.activity.ChangePasswordActivity;
import com.jalrozo.transconcab.activity.ImagePicker;
import com.jalrozo.transconcab.activity.LogInEmployeeActivity;
import com.jalrozo.transconcab.application.MyApplication;
import com.jalrozo.transconcab.commonutils.Common;
import com.jalrozo.transconcab.commonutils.MarshMallowPermission;
import com.jalrozo.transconcab.customviews.RoundedImageView;
import com.jalrozo.transconcab.object.ApiResponseController;
import com.jalrozo.transconcab.object.ProfileReqVo;
import com.jalrozo.transconcab.object.UserDetails;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentProfile extends Fragment implements OnClickListener {
    /**
     * Request code sent with the picker intent in selectImage, so the chosen image comes back in
     * an activity result tagged 234.
     */
    private static final int PICK_IMAGE_ID = 234;
    static boolean enabled = true;
    MarshMallowPermission permission;
    @BindView(R.id.ti4)
    TextView change;
    @BindView(R.id.coordinator)
    RelativeLayout coordinatorLayout;
    String encodedImage;
    @BindView(R.id.display_name)
    EditText display_name;
    String userName;
    @BindView(R.id.edit)
    Button edit;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.img_logout)
    ImageView img_logout;
    @BindView(R.id.logout_linear)
    LinearLayout logout_linear;
    @BindView(R.id.mobilenumber)
    EditText mobilenumber;
    @BindView(R.id.name_tv)
    TextView name_tv;
    private Object object;
    @BindView(R.id.profile_pic)
    RoundedImageView profile_image;
    private ProgressDialog progressD;
    @BindView(R.id.sub)
    TextView sub;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    private UserDetails userdetails;
    // true while the profile fields are shown read-only
    boolean readOnly = true;

    /**
     * Holds the thank-you popup's button; ButterKnife fills it through
     * FragmentProfile$PopupViewHolder_ViewBinding when openThankYouPopup binds it.
     */
    class PopupViewHolder {
        @BindView(R.id.thankyou)
        Button thankyou;
    }

    /**
     * content: URIs ask the content resolver for their type; any other scheme is treated as a file
     * path and typed by its extension, so the file URIs sendImage builds for photo_….jpg resolve
     * to image/jpeg.
     */
    private String getMimeType(Context context, Uri uri) {
        if (uri.getScheme().equals("content")) {
            return context.getContentResolver().getType(uri);
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString()));
    }

    /**
     * Shows a full-screen popup centred over coordinatorLayout, binding the shared holder to the
     * freshly inflated view each time; its button only dismisses the popup.
     */
    private void openThankYouPopup() {
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View popupView = getLayoutInflater().inflate(R.layout.profile_popup, null);
        popupWindow.setContentView(popupView);
        ButterKnife.bind(this.popupViewHolder, popupView);
        popupWindow.showAtLocation(this.coordinatorLayout, Gravity.CENTER, 0, 0);
        popupView.findViewById(R.id.thankyou).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Wraps the file in a body typed by getMimeType and names the form part partName, with the
     * file's own name as the upload filename.
     */
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse(getMimeType(getContext(), fileUri)), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * One holder reused by every thank-you popup.
     */
    PopupViewHolder popupViewHolder = new PopupViewHolder();
    /**
     * Photo files waiting for upload: storeCameraPhotoInSDCard adds them, and only a successful
     * save empties the list, so after a failed save they are sent again on the next one.
     */
    List<File> imageFiles = new ArrayList<>();

    private void selectImage() {
        startActivityForResult(ImagePicker.getPickImageIntent(getActivity()), PICK_IMAGE_ID);
    }

    private void sendImage(ProfileReqVo requestObject) {
        // Not cancelable; it is dismissed only on success or in onFailure, and every non-success
        // path in onResponse is routed into onFailure.
        this.progressD = new ProgressDialog(getActivity());
        this.progressD.setMessage("Please Wait....");
        this.progressD.setCancelable(false);
        this.progressD.show();
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        if (this.imageFiles != null) {
            // Every queued file becomes a part under the same name "file_i[]"; with an empty queue
            // the array is empty and the request still carries the profile fields.
            for (int i = 0; i < this.imageFiles.size(); i++) {
                parts.add(prepareFilePart("file_i[]", Uri.fromFile(this.imageFiles.get(i)), this.imageFiles.get(i)));
            }
        }
        MultipartBody.Part[] mParts = new MultipartBody.Part[parts.size()];
        mParts = parts.toArray(mParts);
        MyApplication.getInstance().getAPIInterface().uploadFile("Api", mParts, requestObject).enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The server answers a refusal with a responsecode other than 200 and its reason.
                ApiResponseController answer = null;
                try {
                    // Retrofit leaves body() null for an unsuccessful HTTP status, so string()
                    // throws here, answer stays null and the failure message falls back to the
                    // HTTP status message.
                    answer = new Gson().fromJson(response.body().string(), ApiResponseController.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (answer == null || answer.responsecode != ApiResponseController.SUCCESS) {
                    onFailure(call, new IOException(answer != null ? answer.message : response.message()));
                    return;
                }
                // The edited name and phone reach stored preferences only after confirmed success;
                // a failed save leaves the stored values as they were, although the fields already
                // show the edits.
                Common.saveUserNameIntoSP(FragmentProfile.this.display_name.getText().toString());
                Common.savePhoneNumberIntoSP(FragmentProfile.this.mobilenumber.getText().toString());
                FragmentProfile.this.getActivity().setResult(Activity.RESULT_OK);
                FragmentProfile.this.progressD.dismiss();
                // Emptied so the next save does not upload the same photos again.
                FragmentProfile.this.imageFiles.clear();
                FragmentProfile.this.openThankYouPopup();
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                FragmentProfile.this.progressD.dismiss();
                Toast.makeText(FragmentProfile.this.getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Derives the whole screen from readOnly. Read-only disables the photo and the text fields,
     * shows the logout row and labels the button EDIT. Edit mode enables the photo, name and
     * mobile fields, hides logout and labels the button SAVE. Email is only ever disabled here, so
     * it stays locked in both modes.
     */
    private void setControlsAccessibility() {
        if (this.readOnly) {
            this.profile_image.setEnabled(false);
            this.display_name.setEnabled(false);
            this.display_name.setClickable(false);
            this.email.setEnabled(false);
            this.email.setClickable(false);
            this.mobilenumber.setEnabled(false);
            this.mobilenumber.setClickable(false);
            this.logout_linear.setVisibility(View.VISIBLE);
            this.edit.setText("EDIT");
            return;
        }
        this.profile_image.setEnabled(true);
        this.display_name.setEnabled(true);
        this.display_name.setClickable(true);
        this.mobilenumber.setEnabled(true);
        this.mobilenumber.setClickable(true);
        this.logout_linear.setVisibility(View.GONE);
        this.edit.setText("SAVE");
    }

    /**
     * The button's label decides the action. From the start state (readOnly true, label EDIT), a
     * first click skips saving, sets readOnly false, unlocks the controls and shows SAVE. A second
     * click sees SAVE, starts the upload, sets readOnly true, locks the controls and shows EDIT.
     * The upload is asynchronous, so the fields lock before the server answers.
     */
    @OnClick(R.id.edit)
    void editOrSave() {
        if (this.edit.getText().equals("SAVE")) {
            ProfileReqVo profileReqVo = new ProfileReqVo();
            profileReqVo.requesterid = Common.getUserIdFromSP(getActivity());
            // Same fixed request name sent with every save.
            profileReqVo.requestname = "driver_my_profile";
            profileReqVo.username = this.display_name.getText().toString();
            profileReqVo.mobilenumber = this.mobilenumber.getText().toString();
            if (this.imageFiles.size() > 0) {
                sendImage(profileReqVo);
            } else {
                sendImage(profileReqVo);
            }
        }
        this.readOnly = !this.readOnly;
        // The label written in this branch is overwritten by setControlsAccessibility just below,
        // so the label the user sees always comes from that method.
        if (this.readOnly) {
            this.edit.setText("SAVE");
        } else {
            this.edit.setText("EDIT");
        }
        setControlsAccessibility();
    }

    @OnClick(R.id.close)
    void close() {
        getActivity().finish();
    }

    /**
     * Timestamp to the second used to name saved photos as "photo_" + timestamp + ".jpg".
     */
    public String currentDateFormat() {
        return new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date());
    }

    /**
     * Reads from the external storage root; try-with-resources closes the stream, and an
     * IOException yields null, as does a file BitmapFactory cannot decode.
     */
    public Bitmap getImageFileFromSDCard(String filename) {
        File imageFile = new File(Environment.getExternalStorageDirectory(), filename);
        try (FileInputStream in = new FileInputStream(imageFile)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shows a non-null bitmap in the profile picture; null is ignored.
     */
    public void handleActivityResult(Bitmap image) {
        if (image != null) {
            this.profile_image.setImageBitmap(image);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            if (image != null) {
                image.compress(CompressFormat.JPEG, 25, outputStream);
                Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
            }
        }
    }

    /**
     * Confirmation popup: yes signs out, while no and the close control only dismiss it.
     */
    @OnClick(R.id.logout_linear)
    void logout() {
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = getLayoutInflater().inflate(R.layout.logout_layout, null);
        popupWindow.setContentView(view);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        view.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Resets the stored identity to 0, " " or "". The " " profile image is one
                // character, which fails the length > 5 check in onCreateView, so the placeholder
                // icon shows on the next visit. The host activity is finished before the login
                // screen starts, so the profile screen is not left behind it.
                Intent i = new Intent(FragmentProfile.this.getActivity(), LogInEmployeeActivity.class);
                Common.saveUserIdIntoSP(0);
                Common.saveNameIntoSP(" ");
                Common.saveRoleNameIntoSP(" ");
                Common.saveEmailIntoSP("");
                Common.saveRoleIdIntoSP(0);
                Common.saveProfileImage(" ");
                popupWindow.dismiss();
                FragmentProfile.this.getActivity().finish();
                FragmentProfile.this.startActivity(i);
            }
        });
        view.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.logout_close).setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Only the profile picture is registered with this listener in onCreateView; any other id is
     * ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profile_pic:
                selectImage();
                return;
            default:
                return;
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.permission = new MarshMallowPermission(getActivity());
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, rootView);
        // Runs before the fields are filled, so the screen first appears read-only with the EDIT
        // label.
        setControlsAccessibility();
        getActivity().getIntent();
        getArguments();
        // Asks for both read and write storage under code 100 when read access is missing;
        // onRequestPermissionsResult checks that same code.
        if (VERSION.SDK_INT >= VERSION_CODES.KITKAT && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
        if (rootView != null) {
            InputMethodManager in = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (VERSION.SDK_INT >= VERSION_CODES.CUPCAKE) {
                in.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
            }
        }
        // A stored image address counts as present only if it is longer than 5 characters; shorter
        // placeholder values, such as the " " written at logout, show the default icon.
        if (Common.getProfileImage(getActivity()).length() > 5) {
            Picasso.with(getActivity()).load(Common.getProfileImage(getActivity())).into(this.profile_image);
        } else {
            this.profile_image.setImageResource(R.drawable.profile_usericon);
        }
        if (Common.getUsersNameFromSP(getActivity()) != null) {
            // Capitalizes the first letter, so "driver" becomes "Driver"; this expects a stored
            // name of at least one character.
            this.userName = Common.getUsersNameFromSP(getActivity()).substring(0, 1).toUpperCase() + Common.getUsersNameFromSP(getActivity()).substring(1);
        }
        this.profile_image.setOnClickListener(this);
        this.email.setText(Common.getEmailFromSP(getActivity()));
        this.mobilenumber.setText(Common.getMobileFromSP(getActivity()));
        if (this.userName != null) {
            this.display_name.setText(this.userName);
            this.name_tv.setText(this.userName);
        }
        this.change.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent changepasswordIntent = new Intent(FragmentProfile.this.getActivity(), ChangePasswordActivity.class);
                FragmentProfile.this.startActivity(changepasswordIntent);
            }
        });
        if (this.encodedImage != null) {
            Bitmap bit = stringToBitMap(this.encodedImage);
            if (bit != null) {
                this.profile_image.setImageBitmap(bit);
            }
        }
        return rootView;
    }

    @RequiresApi(api = VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A first result granted for code 100 ends here; a denial, or any other code, goes on to
        // the re-ask check below.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Asked again only while the system still lets the screen explain why it needs it.
        if (VERSION.SDK_INT >= VERSION_CODES.KITKAT && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    /**
     * Writes a full-quality JPEG to the external storage root, named after currentDate. The file
     * joins the upload queue only after flush and close succeed, so a failed write queues nothing;
     * a null bitmap is ignored.
     */
    public void storeCameraPhotoInSDCard(Bitmap bitmap, String currentDate) {
        if (bitmap != null) {
            File outputFile = new File(Environment.getExternalStorageDirectory(), "photo_" + currentDate + ".jpg");
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                bitmap.compress(CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                this.imageFiles.add(outputFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, which is caught and gives
     * null; valid Base64 that is not an image also gives null from decodeByteArray.
     */
    public Bitmap stringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            return null;
        }
    }
}
