/*
 * Shows a profile avatar clipped by a shape renderer, with a reputation ring or a plain outline
 * and a badge in the bottom-right corner. bindAvatar is the main entry point. It stores the
 * profile and lets applyAvatarStyle pick the ring renderer for USER profiles and the plain one
 * otherwise. It then loads the image, or a placeholder chosen by user type, through ImageCache,
 * and sets the badge type. setBadgeType leads to applyBadgeColors and refreshAppearance, which
 * push colors to the renderers and the badge shadow. onMeasure derives the badge geometry that
 * onDraw uses.
 */
package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.siyamed.shapeimageview.ShaderImageView;
import com.github.siyamed.shapeimageview.shader.ShaderHelper;
import com.caldario.shaludeh.R;

import unnamed.AppUtils;
import unnamed.Avatar;
import unnamed.AvatarType;
import unnamed.BadgeType;
import unnamed.BaseUser;
import unnamed.FamiliarMember;
import unnamed.DefaultAvatar;
import unnamed.DisplayOptions;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.PersonInfo;
import unnamed.PlainShapeImage;
import unnamed.RingShapeImage;
import unnamed.ShadowDrawable;
import unnamed.UserType;

public class AvatarImageView extends ShaderImageView {

    public AttributeSet attributes;
    public int styleRes;

    public RingShapeImage ringRenderer = new RingShapeImage(); // Used for user avatars
    public PlainShapeImage plainRenderer = new PlainShapeImage(); // Used for all other avatar types
    /**
     * Null until applyAvatarStyle runs; until then createImageViewHelper() falls back to the ring renderer.
     */
    public ShaderHelper activeRenderer;

    /**
     * Stays null until bindAvatarWithType sets it or a bind without a URL fills in AVATAR_DEFAULT;
     * later binds then keep that value.
     */
    public DefaultAvatar defaultType; // Passed on when building the image URL

    /**
     * Both are derived from badgeSize in onMeasure and passed to the badge shadow, so they are 0
     * when init first builds the shadow.
     */
    public int ringWidth;
    public int ringRadius;

    public BadgeType badgeType = BadgeType.NONE;
    /**
     * The default profile that init binds: a USER with no avatar and avatar type NONE, so a fresh
     * view uses the ring renderer and the USER placeholder.
     */
    public BaseUser avatarInfo = BaseUser.builder().setUserType(UserType.USER).setAvatarType(AvatarType.NONE).build();
    public Drawable fallbackDrawable;

    public float borderRatio = 0.02f;

    /**
     * Set together by applyBadgeColors from badgeType, or one at a time by the setters, each of
     * which calls refreshAppearance.
     */
    public int badgeColor;
    public int shadowStartColor;
    public int shadowEndColor;
    public int ringColor;

    public View.OnClickListener clickListener;

    /**
     * Side of the badge square, a third of the measured width; it stays 0 until the first measure.
     */
    public int badgeSize;
    public Drawable badgeIconDrawable;
    public Bitmap badgeBitmap;
    public int badgePadding;
    /**
     * Built by the first updateShadow call and updated in place afterwards.
     */
    public ShadowDrawable badgeShadow;

    public AvatarImageView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr,
                      int defStyleRes) {
        // Kept because applyAvatarStyle passes these to the renderer's init on every
        // rebind.
        this.attributes = attrs;
        this.styleRes = defStyleRes;

        // Load badge drawable from resources
        badgeIconDrawable = getResources().getDrawable(2131231178);
        // The filter is set on the drawable's paint, which onDraw passes to drawBitmap, so the
        // badge icon is painted white; the cast below requires that resource to be a
        // BitmapDrawable.
        badgeIconDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        badgeBitmap = ((BitmapDrawable)badgeIconDrawable).getBitmap();

        TypedArray a = getContext()
                .obtainStyledAttributes(attrs, R.styleable.AvatarImageView, defStyleAttr, defStyleRes);
        // Attributes that are not set keep the defaults: a NONE badge, no fallback drawable and
        // the 0.02 border ratio.
        badgeType = BadgeType.fromValue(a.getInt(1,
                BadgeType.NONE.value));
        fallbackDrawable = a.getDrawable(0);
        borderRatio = a.getFloat(3, borderRatio);
        a.recycle();

        if (fallbackDrawable != null) {
            setImageDrawable(fallbackDrawable);
        }

        if (ringRenderer != null) {
            ringRenderer.setBorderRatio(borderRatio);
        }

        setScaleType(ScaleType.FIT_CENTER);

        // Fills the color fields for the styled badge type and builds the badge shadow before any
        // binding happens.
        applyBadgeColors();

        // Goes through the override below, which installs the wrapper that dispatches clicks.
        setClickable(true);

        // Binds the default profile so a renderer and placeholder are set from the start; its
        // setBadgeType call replaces the badge type read from the attributes.
        bindAvatar(avatarInfo);
    }

    /**
     * Creates either renderer if it is still null, so the result is never null; until
     * applyAvatarStyle has run, the ring renderer is returned.
     */
    @Override
    public ShaderHelper createImageViewHelper() {
        if (ringRenderer == null) {
            ringRenderer = new RingShapeImage();
        }

        if (plainRenderer == null) {
            plainRenderer = new PlainShapeImage();
        }

        return activeRenderer == null ? ringRenderer : activeRenderer;
    }

    /**
     * The renderer in use, which applyAvatarStyle switches with the bound profile's type.
     */
    @Override
    public ShaderHelper getPathHelper() {
        return createImageViewHelper();
    }

    /**
     * Binds a profile that carries only the URL and the two types; a null or empty URL goes down
     * the placeholder branch of bindAvatar.
     */
    public void loadAvatarUrl(String avatarUrl, UserType userType, AvatarType reputationType) {
        final Avatar avatarImage = Avatar.builder()
                .setUrl(avatarUrl)
                .build();
        final BaseUser profile = PersonInfo.builder()
                .setAvatar(avatarImage)
                .setUserType(userType)
                .setAvatarType(reputationType)
                .build();

        bindAvatar(profile);
    }

    /**
     * The type is stored before binding so that bindAvatar builds the image URL with it.
     */
    public void bindAvatarWithType(BaseUser profile, DefaultAvatar defaultType) {
        this.defaultType = defaultType;

        bindAvatar(profile);
    }

    /** A member known by name only: the default avatar of a user. */
    public void setMember(FamiliarMember member) {
        if (member == null) {
            return;
        }
        // Only the name is carried, with no avatar, so bindAvatar takes the placeholder branch and
        // picks the USER drawable.
        bindAvatar(BaseUser.builder().name(member.getName()).setUserType(UserType.USER).setAvatarType(AvatarType.NONE).build());
    }

    public void bindAvatar(BaseUser profile) {
        // A null profile is ignored and the current binding stays in place.
        if (profile == null) {
            return;
        }
        avatarInfo = profile;

        // When the user type is null, applyAvatarStyle is skipped and the renderer from the
        // previous binding stays active.
        if (profile.getUserType() != null) {
            applyAvatarStyle();
        }

        if (profile.getAvatar() != null && !TextUtils.isEmpty(profile.getAvatar()
                .getUrl())) {
            ImageCache.getInstance()
                    .load(ImageLoaderUtils.imageUrl(profile.getAvatar()
                            .getUrl(), defaultType), this);

            // On this branch a null avatar type is passed to fromAuthorBadge as it is, unlike the
            // placeholder branch below.
            setBadgeType(BadgeType.fromAuthorBadge(profile.getAvatarType()));
        } else {
            if (defaultType == null) {
                defaultType = DefaultAvatar.AVATAR_DEFAULT;
            }

            DisplayOptions placeholder;
            // COMPANY picks one of two drawables by verification, and a null user type gets a
            // drawable of its own.
            if (profile.getUserType() != null) {
                switch (profile.getUserType()) {
                    case USER:
                        placeholder = ImageLoaderUtils.buildPlaceholder(2131231197);
                        break;
                    case COMPANY:
                        placeholder = ImageLoaderUtils.buildPlaceholder(profile.isVerified()
                                ? 2131231033 : 2131230965);

                        break;
                    case PROJECT:
                        placeholder = ImageLoaderUtils.buildPlaceholder(2131231147);
                        break;

                    default:
                        placeholder = ImageLoaderUtils.buildPlaceholder(2131231050);
                        break;
                }
            } else {
                placeholder = ImageLoaderUtils.buildPlaceholder(2131230925);
            }

            // The cache is still asked to load, possibly with an empty URL, so the placeholder is
            // shown through the same loader.
            ImageCache.getInstance()
                    .load(ImageLoaderUtils.imageUrl(profile.getAvatar() != null ? profile.getAvatar()
                                    .getUrl() : "",
                            defaultType), this, placeholder);

            // A null avatar type counts as NONE.
            setBadgeType(BadgeType.fromAuthorBadge(
                    profile.getAvatarType() != null ? profile.getAvatarType() : AvatarType.NONE));
            // After setBadgeType, whose refreshAppearance paints the border with ringColor.
            if (profile.getUserType() == UserType.COMPANY && profile.isVerified())
                plainRenderer.setBorderColor(getResources().getColor(2131099821));
        }
    }

    public int getBadgeColor() {
        return badgeColor;
    }

    public BadgeType getBadgeType() {
        return badgeType;
    }

    public int getRingColor() {
        return ringColor;
    }

    public int getShadowEndColor() {
        return shadowEndColor;
    }

    public int getShadowStartColor() {
        return shadowStartColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Moves the origin to the badge square in the bottom-right corner; the canvas is restored
        // afterwards.
        int saveCount = canvas.save();
        canvas.translate(getMeasuredWidth() - badgeSize, getMeasuredHeight() - badgeSize);

        // For a NONE badge nothing is drawn, but the save and restore still run.
        if (badgeType != BadgeType.NONE && badgeShadow != null) {
            badgeShadow.draw(canvas);
            // With badgeSize 40 and badgePadding 5, the icon is drawn into the rect (5,5)-(35,35).
            canvas.drawBitmap(badgeBitmap, null,
                    new RectF(badgePadding, badgePadding, badgeSize - badgePadding,
                            badgeSize - badgePadding),
                    ((BitmapDrawable)badgeIconDrawable).getPaint());
        }
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example with a measured width of 120: badgeSize 40, badgePadding 5, border width
        // round(10.0) = 10, ringWidth 2, ringRadius 20 - 4 = 16. Integer division rounds down, so
        // a width of 50 gives badgeSize 16 and ringWidth 0.
        badgeSize = getMeasuredWidth() / 3;
        int size = badgeSize / 3;

        badgePadding = badgeSize / 8;

        setBorderWidth(Math.round((float)badgeSize / 4.0f));

        ringWidth = badgeSize / 20;
        ringRadius = badgeSize / 2;
        ringRadius -= ringWidth * 2;

        // The shadow's radius and inset depend on the values just computed, so it is refreshed
        // after each measure.
        updateShadow();
    }

    public void setBadgeColor(int badgeColor) {
        this.badgeColor = badgeColor;
        refreshAppearance();
    }

    /**
     * Recomputes all four colors from the new type, which overwrites colors set earlier through
     * the setters.
     */
    public void setBadgeType(BadgeType badgeIndicator) {
        this.badgeType = badgeIndicator;

        applyBadgeColors();
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);

        // Passing false leaves any wrapper installed earlier in place.
        if (clickable) {
            // The stored listener runs first and handleClick second, so setOnClickListener cannot
            // remove the profile navigation.
            super.setOnClickListener(view -> {
                View.OnClickListener listener = clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                handleClick(view);
            });
        }
    }

    /**
     * Stores a listener that is called before the view's own click handling.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        refreshAppearance();
    }

    public void setShadowEndColor(int shadowEndColor) {
        this.shadowEndColor = shadowEndColor;
        refreshAppearance();
    }

    public void setShadowStartColor(int shadowStartColor) {
        this.shadowStartColor = shadowStartColor;
        refreshAppearance();
    }

    public void handleClick(View view) {
        // Nothing opens when no profile is bound or the profile's id is null or empty.
        if (avatarInfo == null || view == null || TextUtils.isEmpty(avatarInfo.getId())) {
            return;
        }

        AppUtils.openProfile(getContext(), avatarInfo);
    }

    public final void applyAvatarStyle() {
        if (avatarInfo == null) {
            return;
        }

        final boolean isReputationUser = avatarInfo.getUserType() == UserType.USER;
        // The renderer has to be chosen here, before the getPathHelper calls below, because those
        // calls act on whichever renderer is active.
        activeRenderer = isReputationUser ? ringRenderer : plainRenderer;

        if (isReputationUser) {
            float value = 0f;

            // A null avatar type counts as NONE, as in bindAvatar. The sweep is a full circle for
            // GOLD, two thirds for SILVER, one third for BRONZE and no arc otherwise, always
            // starting at 45 degrees.
            switch (avatarInfo.getAvatarType() != null ? avatarInfo.getAvatarType() : AvatarType.NONE) {
                case GOLD:
                    value = 360f;
                    break;
                case SILVER:
                    value = 240f;
                    break;
                case BRONZE:
                    value = 120f;
                    break;
                default:
                    break;
            }

            ringRenderer.setStartAngle(45f);
            ringRenderer.setSweepAngle(value);

            ringRenderer.setTrackColor(getResources().getColor(2131100002));
        } else {
            plainRenderer.setStrokeWidth(getResources().getDimensionPixelSize(2131165361));
        }

        // Re-initialises the chosen renderer with the saved attributes, the current size and the
        // current drawable. postInvalidate then schedules a redraw and may be called from any
        // thread.
        getPathHelper().init(getContext(), attributes, styleRes);
        getPathHelper().onSizeChanged(getWidth(), getHeight());
        getPathHelper().onImageDrawableReset(getDrawable());
        postInvalidate();
    }

    public final void applyBadgeColors() {
        Resources resources = getResources();

        // Each listed type sets the ring and badge colors to the same value and picks a shadow
        // start and end. NONE sets all four to 0, which is fully transparent. A type not listed
        // here keeps the previous colors.
        switch (badgeType) {
            case BRONZE:
                ringColor = badgeColor = resources.getColor(2131099648);
                shadowStartColor = resources.getColor(2131099650);
                shadowEndColor = resources.getColor(2131099649);
                break;
            case GOLD:
                ringColor = badgeColor = resources.getColor(2131099651);
                shadowStartColor = resources.getColor(2131099653);
                shadowEndColor = resources.getColor(2131099652);
                break;
            case NONE:
                ringColor = badgeColor = 0;
                shadowStartColor = 0;
                shadowEndColor = 0;
                break;
            case SILVER:
                ringColor = badgeColor = resources.getColor(2131099654);
                shadowStartColor = resources.getColor(2131099656);
                shadowEndColor = resources.getColor(2131099655);
                break;
            default:
                break;
        }

        refreshAppearance();
    }

    public final void refreshAppearance() {
        // Unbound and non-USER profiles get ringColor as the border through setBorderColor, while
        // USER profiles only get a progress color on the ring.
        if (avatarInfo == null || avatarInfo.getUserType() != UserType.USER) {
            setBorderColor(ringColor);
        } else if (avatarInfo.getUserType() == UserType.USER) {
            ringRenderer.setProgressColor(getResources().getColor(2131099651)); // reputation default color
        }

        // A visible badge forces a white ring border.
        if (badgeType != BadgeType.NONE) {
            ShaderHelper renderer = ringRenderer;
            if (renderer != null) {
                renderer.setBorderColor(Color.WHITE); // white border whenever a badge is shown
            }
        }

        // The shadow is rebuilt on every refresh because it uses all the color fields.
        updateShadow();

        // The invalidate is posted to the view's queue, so it runs on the UI thread after this
        // call returns.
        post(this::invalidate);
    }

    public final void updateShadow() {
        // Builds the drawable once and then updates it with the same arguments, wrapping
        // badgeColor as the only color of a ColorStateList.
        if (badgeShadow == null) {
            badgeShadow = new ShadowDrawable(shadowStartColor, shadowEndColor, ringRadius,
                    new ColorStateList(new int[][]{{0}}, new int[]{badgeColor}), ringWidth, ringWidth,
                    500);
        } else {
            badgeShadow.update(shadowStartColor, shadowEndColor, ringRadius,
                    new ColorStateList(new int[][]{{0}}, new int[]{badgeColor}), ringWidth, ringWidth,
                    500);
        }
    }
}
