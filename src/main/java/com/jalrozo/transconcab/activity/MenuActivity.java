/*
 * Runs the home screen: a header with the stored user name and profile picture, a three-tile grid
 * menu, and a fragment area that starts out holding a CabExpensesActivity fragment. Tile taps are
 * dispatched by position. Position 0 opens the new-trip form, 1 swaps a fresh history fragment
 * into frame_layout, and 2 opens the profile. The toolbar menu icon calls makeEffect and then
 * menuclicked. The flag revealPending decides whether the reveal panel opens or closes, and
 * isClicked decides which tint rfl gets, so the two flags have to flip together. The logout icon
 * shows a full-screen confirmation popup.
 */
package com.jalrozo.transconcab.activity;

import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.jalrozo.transconcab.R;
import com.jalrozo.transconcab.abstractclasses.NetworkChangeListenerActivity;
import com.jalrozo.transconcab.adapter.CustomAdapter;
import com.jalrozo.transconcab.commonutils.Common;
import com.jalrozo.transconcab.customviews.RoundedImageView;
import com.jalrozo.transconcab.object.HomePagePojo;
import com.jalrozo.transconcab.object.UserDetails;

import io.codetail.animation.SupportAnimator;
import io.codetail.animation.ViewAnimationUtils;

import java.util.ArrayList;

public class MenuActivity extends NetworkChangeListenerActivity {
    private int CONTENT_VIEW_ID;

    @BindView(R.id.menurecyclerview)
    RecyclerView menu;
    @BindView(R.id.revealLayout)
    LinearLayout revealLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.logout)
    ImageView logout;
    @BindView(R.id.rfl)
    FrameLayout rfl;
    @BindView(R.id.toolbarmenu)
    ImageView menuimg;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    @BindView(R.id.profile_layout)
    RelativeLayout profile_layout;
    @BindView(R.id.profile_icon)
    RoundedImageView profile_icon;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.background)
    RelativeLayout background;
    @BindView(R.id.customTextviewSemiBold)
    TextView customTextviewSemiBold;
    @BindView(R.id.filter)
    ImageView filter;

    /**
     * True means the next makeEffect call opens the panel. It becomes false once opening starts,
     * and true again when a close animation ends or the background is tapped.
     */
    boolean revealPending = true;
    /**
     * True means the next menuclicked call applies the popup tint. It flips on every call, and a
     * background tap resets it to true.
     */
    private boolean isClicked = true;
    /**
     * Tile data for the adapter. The click handler dispatches on positions 0 to 2, so this order
     * must match setArrayList.
     */
    ArrayList<HomePagePojo> menuItems;
    private boolean service_bool = true;

    private int role;
    private UserDetails userDetails;

    String userName;

    @Override
    protected void onNetworkConnected() {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_menu);
        ButterKnife.bind(this);

        // A stored name gets its first letter upper-cased, so "ravi" becomes "R" + "avi" = "Ravi".
        // substring(0, 1) needs the name to have at least one character.
        if (Common.getUsersNameFromSP(this) != null) {
            userName = Common.getUsersNameFromSP(this).substring(0, 1).toUpperCase() + Common.getUsersNameFromSP(this).substring(1);
        }

        // With no stored name, userName stays null and the label keeps its layout text.
        if (userName != null) {
            username.setText(userName);
        }
        filter.setVisibility(View.GONE);
        // Only an image value longer than five characters is handed to Picasso. A shorter value
        // shows the bundled user icon instead.
        if (Common.getProfileImage(this).length() > 5) {
            Picasso.with(this)
                    .load(Common.getProfileImage(this))
                    .into(profile_icon);
        } else {
            profile_icon.setImageResource(R.drawable.profile_usericon);

        }

        // The list is filled before the adapter is built, because the adapter receives this same
        // list.
        menuItems = new ArrayList<>();
        setArrayList();
        revealLayout = findViewById(R.id.revealLayout);
        // The panel starts hidden while revealPending is true, so the first menu tap opens it.
        revealLayout.setVisibility(View.GONE);
        frame.setVisibility(View.VISIBLE);
        // Three columns put all three tiles on a single row.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 3);
        menu.setLayoutManager(manager);
        CustomAdapter adapter = new CustomAdapter(this, menuItems, true);
        menu.setAdapter(adapter);

        // The history fragment is shown at start-up. It uses the same container and tag as the
        // position-1 tap, so that tap replaces it.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        CabExpensesActivity blankFragment1 = new CabExpensesActivity();
        fragmentTransaction.replace(R.id.frame_layout, blankFragment1, "HELLO");
        fragmentTransaction.commit();

        adapter.setOnItemClickListener(new CustomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, TextView textView, int pos) {
                // These are separate ifs, but each position matches only one branch.
                if (pos == 0) {
                    Intent intent = new Intent(MenuActivity.this, NewTripFormActivity.class);
                    startActivity(intent);
                }
                if (pos == 1) {
                    // Hides frame, then replaces the current fragment with a new instance so the
                    // list is rebuilt.
                    frame.setVisibility(View.GONE);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    CabExpensesActivity blankFragment1 = new CabExpensesActivity();
                    fragmentTransaction.replace(R.id.frame_layout, blankFragment1, "HELLO");
                    fragmentTransaction.commit();

                }
                if (pos == 2) {
                    // Unlike the header tap in gotoprofile, finish() here removes the menu from
                    // the back stack.
                    service_bool = true;
                    Intent intent = new Intent(MenuActivity.this, ProfileActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

    }

    @OnClick(R.id.profile_layout)
    void gotoprofile() {
        // Opens the profile but keeps this activity, so Back returns to the menu.
        Intent intent = new Intent(MenuActivity.this, ProfileActivity.class);
        startActivity(intent);
    }

    /**
     * The insertion order defines the tile positions 0, 1 and 2 that onItemClick dispatches on.
     */
    private void setArrayList() {
        menuItems.add(new HomePagePojo("NEW TRIP", R.drawable.ic_new_trip_icon));
        menuItems.add(new HomePagePojo("TRIP HISTORY", R.drawable.aaa));
        menuItems.add(new HomePagePojo("MY PROFILE", R.drawable.ic_my_profile));

    }

    @OnClick(R.id.logout)
    void logout() {
        // The popup fills the screen. Every button dismisses it; yes also logs out.
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater layoutInflater = getLayoutInflater();
        // No parent is passed, so the popup's MATCH_PARENT size sets the layout.
        View customView = layoutInflater.inflate(R.layout.logout_layout, null);
        popupWindow.setContentView(customView);
        popupWindow.showAtLocation(customView, Gravity.CENTER, 0, 0);

        customView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, LogInEmployeeActivity.class);
                // NEW_TASK with CLEAR_TASK empties the task, so Back cannot return here after
                // logging out.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Stores 0 as the user id before the login screen starts.
                Common.saveUserIdIntoSP(0);
                popupWindow.dismiss();
                startActivity(intent);

            }
        });

        customView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        customView.findViewById(R.id.logout_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });

    }

    /**
     * Toggles rfl's background: the first call sets popup_bg_color, the next sets transparent, and
     * so on.
     */
    @SuppressLint("ResourceType")
    public void menuclicked() {
        if (isClicked) {
            rfl.setBackgroundColor(getResources().getColor(R.color.popup_bg_color));
            isClicked = false;
        } else if (!isClicked) {
            rfl.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            isClicked = true;
        }
    }

    @OnClick(R.id.toolbarmenu)
    void showanim() {
        // frame is made visible before the effect runs, so the panel's container is visible while
        // it opens.
        frame.setVisibility(View.VISIBLE);
        LinearLayout myView = revealLayout;
        // The panel's left and top values serve as the reveal centre.
        int cx = myView.getLeft();
        int cy = myView.getTop();
        makeEffect(myView, cx, cy);
        // Called after makeEffect so the tint changes together with the panel.
        menuclicked();
    }


    // Opens or closes the menu with a circular reveal; below API 21 the support animator is used.
    private void makeEffect(final LinearLayout v, int cx, int cy) {
        // The larger side is used as the radius. For example, a panel of 1080×600 reveals to a
        // radius of 1080. Before layout both sides are 0, which gives a radius of 0.
        int finalRadius = Math.max(v.getWidth(), v.getHeight());

        // Below API 21 the support animator is used, with an 800 ms eased animation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            final SupportAnimator animator = ViewAnimationUtils.createCircularReveal(v, cx, cy, 0, finalRadius);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(800);

            SupportAnimator animator_reverse = animator.reverse();
            // The views are made visible before start() so the growing circle can be seen.
            // revealPending then goes false so the next tap closes the panel.
            if (revealPending) {
                frame.setVisibility(View.VISIBLE);
                rfl.setVisibility(View.VISIBLE);
                v.setVisibility(View.VISIBLE);
                // A tap on the background hides rfl and re-arms opening and the tint, without any
                // animation.
                background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rfl.setVisibility(View.GONE);
                        revealPending = true;
                        isClicked = true;
                    }
                });


                animator.start();
                revealPending = false;
            } else {
                // Closing hides the views only in onAnimationEnd, so the panel stays visible while
                // it shrinks. revealPending stays false until then, so a tap during the close
                // starts another close.
                animator_reverse.addListener(new SupportAnimator.AnimatorListener() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onAnimationEnd() {
                        v.setVisibility(View.GONE);
                        // This path also hides frame. The API 21+ close leaves frame visible.
                        frame.setVisibility(View.GONE);
                        rfl.setVisibility(View.GONE);
                        revealPending = true;
                    }

                    @Override
                    public void onAnimationCancel() {

                    }

                    @Override
                    public void onAnimationRepeat() {

                    }
                });
                animator_reverse.start();
            }
        } else {
            // On API 21+ the platform reveal runs from radius 0 to finalRadius to open.
            if (revealPending) {
                android.animation.Animator anim =
                        android.view.ViewAnimationUtils.createCircularReveal(v, cx, cy, 0, finalRadius);
                anim.start();
                v.setVisibility(View.VISIBLE);
                background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rfl.setVisibility(View.GONE);
                        revealPending = true;
                        isClicked = true;
                    }
                });
                rfl.setVisibility(View.VISIBLE);
                revealPending = false;
            } else {
                // Closing runs the same circle in reverse, from finalRadius down to 0.
                android.animation.Animator anim =
                        android.view.ViewAnimationUtils.createCircularReveal(v, cx, cy, finalRadius, 0);

                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(android.animation.Animator animation) {
                        super.onAnimationEnd(animation);
                        // When the animation ends, the panel and rfl are hidden and revealPending
                        // is re-armed so the next tap opens.
                        v.setVisibility(View.GONE);
                        rfl.setVisibility(View.GONE);
                        revealPending = true;
                    }
                });
                anim.start();

            }
        }

    }

}
