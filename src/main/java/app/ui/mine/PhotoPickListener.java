/*
 * Reacts to a choice made in a picker on the user info screen, where pickType decides what option1
 * means. Type 1 puts the chosen entry from host.genders into the gender view. Type 2 starts either
 * the camera or the gallery through startActivityForResult. Request codes 1 and 2 let the host
 * tell the two results apart.
 */
package app.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

public final class PhotoPickListener implements d.c.a.c.d_2 {
    public final UserInfoFragment host;
    public final int pickType;

    public PhotoPickListener(UserInfoFragment userInfoFragment, int pickType) {
        this.host = userInfoFragment;
        this.pickType = pickType;
    }

    @Override
    public final void a(int option1, int option2, int option3, View view) {
        UserInfoFragment host = this.host;
        int pickType = this.pickType;
        // Any pickType other than 1 or 2 does nothing.
        if (pickType == 1) {
            host.binding.ivGender.setText(host.genders.get(option1));
        } else if (pickType == 2) {
            // 1: take a photo with the camera, 2: pick one from the gallery
            int choice = option1 + 1;
            // option1 is zero-based. An option1 of 0 gives choice 1 and the camera branch, 1 gives
            // choice 2 and the gallery, and any other value does nothing.
            if (choice != 1) {
                if (choice == 2) {
                    Intent intent = new Intent("android.intent.action.PICK",
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    host.startActivityForResult(intent, 2);
                }
            } else {
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The camera starts only when external storage is mounted. Otherwise nothing
                // happens and imageFile keeps its previous value.
                if (Environment.getExternalStorageState().equals("mounted")) {
                    // The photo goes to one fixed file name, so each capture replaces the last
                    // one. ChargeInfoConsumer deletes this file after a successful response.
                    host.imageFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                            "temp_photo.jpg");
                    intent.putExtra("output", Uri.fromFile(host.imageFile));
                    intent.addFlags(1);
                    host.startActivityForResult(intent, 1);
                }
            }
        }
    }
}
