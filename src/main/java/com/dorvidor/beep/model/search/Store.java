/*
 * Holds one store record read from JSON with Gson: each field is filled from the key named in its
 * @SerializedName, and most methods only read or write one field. getSearchTagByString is the one
 * that derives a value, joining the tag list into a single comma-separated string. toString prints
 * most fields but not all of them. The nested ReviewInfo carries the three text values under the
 * reviewInfo key.
 */
package com.dorvidor.beep.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Every number and flag is a boxed type, so any of them can be null when the JSON omits the key or
 * sends null; callers must check before unboxing.
 */
public class Store {
    /**
     * Gson matches on the annotation string, not the field name, so a field can be renamed freely,
     * but changing the string breaks reading that key.
     */
    @SerializedName("avatar")
    private String mAvatar;
    /**
     * Read from the JSON key "h" and, unlike most fields, left out of toString.
     */
    @SerializedName("h")
    private String h;
    @SerializedName("business")
    private String mBusiness;
    /**
     * Null when absent; assigning the getter's result to a primitive double then throws
     * NullPointerException.
     */
    @SerializedName("cashbackRate")
    private Double mCashbackRate;
    @SerializedName("city")
    private String mCity;
    @SerializedName("country")
    private String mCountry;
    @SerializedName("countryCode")
    private String mCountryCode;
    @SerializedName("currency")
    private String mCurrency;
    @SerializedName("currencySymbol")
    private String mCurrencySymbol;
    @SerializedName("deliveryFee")
    private Double mDeliveryFee;
    /**
     * A Long rather than a Double, so a fractional radius in the JSON would not fit this field.
     */
    @SerializedName("deliveryRadius")
    private Long mDeliveryRadius;
    /**
     * Boolean flags here have three states, true, false and null; Boolean.TRUE.equals(value)
     * treats null as false without unboxing.
     */
    @SerializedName("enableCashback")
    private Boolean mEnableCashback;
    @SerializedName("enableFreeShipping")
    private Boolean mEnableFreeShipping;
    @SerializedName("enablePreOrder")
    private Boolean mEnablePreOrder;
    /**
     * The list getters return the stored list itself, so a caller that changes it changes this
     * store.
     */
    @SerializedName("fulfillmentOptions")
    private List<String> mFulfillmentOptions;
    @SerializedName("geoDistance")
    private Double mGeoDistance;
    @SerializedName("id")
    private String mId;
    /**
     * A direct if (getIsOpen()) throws NullPointerException when the key was missing.
     */
    @SerializedName("isOpen")
    private Boolean mIsOpen;
    @SerializedName("isOutOfDeliveryRange")
    private Boolean mIsOutOfDeliveryRange;
    /**
     * Left out of toString, along with h, products, showFreeDeliveryTag, storeDisplayName and
     * reviewInfo.
     */
    @SerializedName("isLowestPrice")
    private Boolean mIsLowestPrice;
    @SerializedName("locale")
    private String mLocale;
    @SerializedName("minimumConsumption")
    private Double mMinimumConsumption;
    @SerializedName("minimumSpendForFreeDelivery")
    private Double mMinimumSpendForFreeDelivery;
    @SerializedName("name")
    private String mName;
    @SerializedName("searchingTags")
    private List<String> mSearchingTags;
    @SerializedName("state")
    private String mState;
    @SerializedName("street1")
    private String mStreet1;
    @SerializedName("street2")
    private String mStreet2;
    /**
     * Each entry is a Long as parsed by Gson; the list may be null if the key is absent.
     */
    @SerializedName("validDays")
    private List<Long> mValidDays;
    /**
     * The opening window is kept as raw strings; no parsing or format check happens in this class.
     */
    @SerializedName("validTimeFrom")
    private String mValidTimeFrom;
    @SerializedName("validTimeTo")
    private String mValidTimeTo;
    @SerializedName("shippingType")
    private String shippingType;
    @SerializedName("promoTag")
    private String promoTag;
    /**
     * Nested product records are parsed with the Product type's own mapping; null when the key is
     * absent.
     */
    @SerializedName("products")
    private List<Product> products;
    @SerializedName("showFreeDeliveryTag")
    private Boolean showFreeDeliveryTag;

    @SerializedName("storeDisplayName")
    private String storeDisplayName;

    /**
     * The annotation only documents that the value may be missing; nothing here enforces it, and
     * getReviewInfo returns null in that case.
     */
    @SerializedName("reviewInfo")
    @Nullable
    private ReviewInfo reviewInfo;

    public ReviewInfo getReviewInfo() {
        return reviewInfo;
    }

    public void setReviewInfo(ReviewInfo reviewInfo) {
        this.reviewInfo = reviewInfo;
    }

    public String getStoreDisplayName() {
        return storeDisplayName;
    }

    public void setStoreDisplayName(String storeDisplayName) {
        this.storeDisplayName = storeDisplayName;
    }

    public Boolean getShowFreeDeliveryTag() {
        return showFreeDeliveryTag;
    }

    public void setShowFreeDeliveryTag(Boolean showFreeDeliveryTag) {
        this.showFreeDeliveryTag = showFreeDeliveryTag;
    }

    public String getPromoTag() {
        return promoTag;
    }

    public void setPromoTag(String promoTag) {
        this.promoTag = promoTag;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    public String getBusiness() {
        return mBusiness;
    }

    public void setBusiness(String business) {
        mBusiness = business;
    }

    public Double getCashbackRate() {
        return mCashbackRate;
    }

    public void setCashbackRate(Double cashbackRate) {
        mCashbackRate = cashbackRate;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(String currency) {
        mCurrency = currency;
    }

    public String getCurrencySymbol() {
        return mCurrencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        mCurrencySymbol = currencySymbol;
    }

    public Double getDeliveryFee() {
        return mDeliveryFee;
    }

    public void setDeliveryFee(Double deliveryFee) {
        mDeliveryFee = deliveryFee;
    }

    public Long getDeliveryRadius() {
        return mDeliveryRadius;
    }

    public void setDeliveryRadius(Long deliveryRadius) {
        mDeliveryRadius = deliveryRadius;
    }

    public Boolean getEnableCashback() {
        return mEnableCashback;
    }

    public void setEnableCashback(Boolean enableCashback) {
        mEnableCashback = enableCashback;
    }

    public Boolean getEnableFreeShipping() {
        return mEnableFreeShipping;
    }

    public void setEnableFreeShipping(Boolean enableFreeShipping) {
        mEnableFreeShipping = enableFreeShipping;
    }

    public Boolean getEnablePreOrder() {
        return mEnablePreOrder;
    }

    public void setEnablePreOrder(Boolean enablePreOrder) {
        mEnablePreOrder = enablePreOrder;
    }

    public List<String> getFulfillmentOptions() {
        return mFulfillmentOptions;
    }

    public void setFulfillmentOptions(List<String> fulfillmentOptions) {
        mFulfillmentOptions = fulfillmentOptions;
    }

    public Double getGeoDistance() {
        return mGeoDistance;
    }

    public void setGeoDistance(Double geoDistance) {
        mGeoDistance = geoDistance;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public Boolean getIsOpen() {
        return mIsOpen;
    }

    public void setIsOpen(Boolean isOpen) {
        mIsOpen = isOpen;
    }

    public Boolean getIsOutOfDeliveryRange() {
        return mIsOutOfDeliveryRange;
    }

    public void setIsOutOfDeliveryRange(Boolean isOutOfDeliveryRange) {
        mIsOutOfDeliveryRange = isOutOfDeliveryRange;
    }

    public Boolean getIsLowestPrice() {
        return mIsLowestPrice;
    }

    public void setIsLowestPrice(Boolean isLowestPrice) {
        mIsLowestPrice = isLowestPrice;
    }

    public String getLocale() {
        return mLocale;
    }

    public void setLocale(String locale) {
        mLocale = locale;
    }

    public Double getMinimumConsumption() {
        return mMinimumConsumption;
    }

    public void setMinimumConsumption(Double minimumConsumption) {
        mMinimumConsumption = minimumConsumption;
    }

    public Double getMinimumSpendForFreeDelivery() {
        return mMinimumSpendForFreeDelivery;
    }

    public void setMinimumSpendForFreeDelivery(Double minimumSpendForFreeDelivery) {
        mMinimumSpendForFreeDelivery = minimumSpendForFreeDelivery;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public List<String> getSearchingTags() {
        return mSearchingTags;
    }

    /**
     * Joins the tags in list order, putting ", " only between neighbours: ["Cafe", "Halal"] gives
     * "Cafe, Halal", one tag gives just that tag, and an empty list gives "". The list must be
     * set, since a null list fails on the first size() call.
     */
    public String getSearchTagByString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mSearchingTags.size(); i++) {
            stringBuilder.append(mSearchingTags.get(i));
            // With 3 tags the separator is added after indexes 0 and 1 but not after 2, so there
            // is no trailing comma.
            if (i < mSearchingTags.size() -1) {
                stringBuilder.append(", ");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Replaces the list used by getSearchTagByString; passing null makes that method throw.
     */
    public void setSearchingTags(List<String> searchingTags) {
        mSearchingTags = searchingTags;
    }

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
    }

    public String getStreet1() {
        return mStreet1;
    }

    public void setStreet1(String street1) {
        mStreet1 = street1;
    }

    public String getStreet2() {
        return mStreet2;
    }

    public void setStreet2(String street2) {
        mStreet2 = street2;
    }

    public List<Long> getValidDays() {
        return mValidDays;
    }

    public void setValidDays(List<Long> validDays) {
        mValidDays = validDays;
    }

    public String getValidTimeFrom() {
        return mValidTimeFrom;
    }

    public void setValidTimeFrom(String validTimeFrom) {
        mValidTimeFrom = validTimeFrom;
    }

    public String getValidTimeTo() {
        return mValidTimeTo;
    }

    public void setValidTimeTo(String validTimeTo) {
        mValidTimeTo = validTimeTo;
    }

    @Override
    public String toString() {
        // Boxed nulls print as "null" through string concatenation, and lists print through their
        // own toString.
        return "Store{" +
                "mAvatar='" + mAvatar + '\'' +
                ", mBusiness='" + mBusiness + '\'' +
                ", mCashbackRate=" + mCashbackRate +
                ", mCity='" + mCity + '\'' +
                ", mCountry='" + mCountry + '\'' +
                ", mCountryCode='" + mCountryCode + '\'' +
                ", mCurrency='" + mCurrency + '\'' +
                ", mCurrencySymbol='" + mCurrencySymbol + '\'' +
                ", mDeliveryFee=" + mDeliveryFee +
                ", mDeliveryRadius=" + mDeliveryRadius +
                ", mEnableCashback=" + mEnableCashback +
                ", mEnableFreeShipping=" + mEnableFreeShipping +
                ", mEnablePreOrder=" + mEnablePreOrder +
                ", mFulfillmentOptions=" + mFulfillmentOptions +
                ", mGeoDistance=" + mGeoDistance +
                ", mId='" + mId + '\'' +
                ", mIsOpen=" + mIsOpen +
                ", mIsOutOfDeliveryRange=" + mIsOutOfDeliveryRange +
                ", mLocale='" + mLocale + '\'' +
                ", mMinimumConsumption=" + mMinimumConsumption +
                ", mMinimumSpendForFreeDelivery=" + mMinimumSpendForFreeDelivery +
                ", mName='" + mName + '\'' +
                ", mSearchingTags=" + mSearchingTags +
                ", mState='" + mState + '\'' +
                ", mStreet1='" + mStreet1 + '\'' +
                ", mStreet2='" + mStreet2 + '\'' +
                ", mValidDays=" + mValidDays +
                ", mValidTimeFrom='" + mValidTimeFrom + '\'' +
                ", mValidTimeTo='" + mValidTimeTo + '\'' +
                ", shippingType='" + shippingType + '\'' +
                ", promoTag='" + promoTag + '\'' +
                '}';
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing Store; its three values
     * stay strings even when they hold numbers.
     */
    public class ReviewInfo{
        public String getRatingCount() {
            return ratingCount;
        }

        public void setRatingCount(String ratingCount) {
            this.ratingCount = ratingCount;
        }

        /**
         * Text of the rating count as sent in JSON; no conversion to a number happens here.
         */
        private  String ratingCount;

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        /**
         * Rating kept as text, so any numeric comparison needs parsing by the caller.
         */
        private  String rating;

        public String getPriceLevel() {
            return priceLevel;
        }

        public void setPriceLevel(String priceLevel) {
            this.priceLevel = priceLevel;
        }

        /**
         * Price level kept as the raw string from the reviewInfo object.
         */
        private  String priceLevel;
    }
}
