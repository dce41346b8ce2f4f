/*
 * Holds one configuration record whose values Gson reads from and writes to JSON, with each
 * annotated field bound to the key named in its SerializedName annotation. The unannotated public
 * fields are matched by their own names. Callers read and change values through plain getters and
 * setters. An extra map can collect name/value pairs that have no field of their own. toString
 * prints every field for logging.
 */
package com.jaltatro.Daily_forex_signal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class User {

    /**
     * The Expose annotation only matters when the Gson instance is built to exclude fields that
     * lack it; in that mode the unannotated public fields further down keep their Java defaults.
     */
    @SerializedName("admobbannershow")
    @Expose
    private String admobbannershow;


    /**
     * The Integer fields are boxed, so a key missing from the JSON leaves them null, and a caller
     * that unboxes one into an int gets a NullPointerException unless it checks for null first.
     */
    @SerializedName("admobinterduration")
    @Expose
    private Integer admobinterduration;
    @SerializedName("admobintertial")
    @Expose
    private String admobintertial;

    @SerializedName("adshow")
    @Expose
    private String adshow;
    @SerializedName("facebookbannershow")
    @Expose
    private String facebookbannershow;

    @SerializedName("sigduration")
    @Expose
    private Integer sigduration;
    /**
     * The Java name differs from the serialized key, so the accessors and toString use
     * admobsignalhowmany while JSON uses the quoted key.
     */
    @SerializedName("fbdetailshowmany")
    @Expose
    private Integer admobsignalhowmany;

    @SerializedName("facebookdetails")
    @Expose
    private String facebookdetails;



    @SerializedName("fbdetailsduratin")
    @Expose
    private Integer fbdetailsduratin;

    @SerializedName("fbdetailshowmany")
    @Expose
    private Integer fbdetailshowmany;

    @SerializedName("admobdetailsshow")
    @Expose
    private String admobdetailsshow;


    public Integer getAdmobsignalhowmany() {
        return admobsignalhowmany;
    }

    public void setAdmobsignalhowmany(Integer admobsignalhowmany) {
        this.admobsignalhowmany = admobsignalhowmany;
    }


    public String getAdmobdetailsshow() {
        return admobdetailsshow;
    }

    public void setAdmobdetailsshow(String admobdetailsshow) {
        this.admobdetailsshow = admobdetailsshow;
    }
    public String getFacebookdetails() {
        return facebookdetails;
    }

    public void setFacebookdetails(String facebookdetails) {
        this.facebookdetails = facebookdetails;
    }

    public Integer getFacebookhowmany() {
        return facebookhowmany;
    }

    public void setFacebookhowmany(Integer facebookhowmany) {
        this.facebookhowmany = facebookhowmany;
    }

    /**
     * Declared after its accessors; Gson binds by key, not by where the field sits in the source.
     */
    @SerializedName("facebookhowmany")
    @Expose
    private Integer facebookhowmany;




    public String getFacebooksignal() {
        return facebooksignal;
    }

    public void setFacebooksignal(String facebooksignal) {
        this.facebooksignal = facebooksignal;
    }

    @SerializedName("facebooksignal")
    @Expose
    private String facebooksignal;


    public Integer getFbdetailsduratin() {
        return fbdetailsduratin;
    }

    public void setFbdetailsduratin(Integer fbdetailsduratin) {
        this.fbdetailsduratin = fbdetailsduratin;
    }

    public Integer getFbdetailshowmany() {
        return fbdetailshowmany;
    }

    public void setFbdetailshowmany(Integer fbdetailshowmany) {
        this.fbdetailshowmany = fbdetailshowmany;
    }

    /**
     * The map starts empty rather than null, so setAdditionalProperty works on a freshly built
     * instance.
     */
    @SuppressWarnings("unused")

    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * This stores the caller's map itself rather than copying its entries, so later puts land in
     * that map; passing null makes setAdditionalProperty throw.
     */
    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }


    public String getShow() {
        return show;
    }


    public void setShow(String show) {
        this.show = show;
    }

    /**
     * With no SerializedName, Gson uses the field name itself, such as show or notitext, as the
     * JSON key.
     */
    public String show;
    public String notitext;
    /**
     * A primitive int starts at 0 and stays 0 when the JSON lacks the key, unlike the null of the
     * Integer fields.
     */
    public int click=0;

    public String getNotitext() {
        return notitext;
    }

    public void setNotitext(String notitext) {
        this.notitext = notitext;
    }

    public String getScroll() {
        return scroll;
    }

    public void setScroll(String scroll) {
        this.scroll = scroll;
    }

    public String scroll;

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }







    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Also a primitive, so an absent key reads as version 0.
     */
    public int version;





    public String getAdmobbannershow() {
        return admobbannershow;
    }

    public void setAdmobbannershow(String admobbannershow) {
        this.admobbannershow = admobbannershow;
    }

    public Integer getAdmobinterduration() {
        return admobinterduration;
    }

    public void setAdmobinterduration(Integer admobinterduration) {
        this.admobinterduration = admobinterduration;
    }

    public String getAdmobintertial() {
        return admobintertial;
    }

    public void setAdmobintertial(String admobintertial) {
        this.admobintertial = admobintertial;
    }

    public String getAdshow() {
        return adshow;
    }

    public void setAdshow(String adshow) {
        this.adshow = adshow;
    }

    public String getFacebookbannershow() {
        return facebookbannershow;
    }

    public void setFacebookbannershow(String facebookbannershow) {
        this.facebookbannershow = facebookbannershow;
    }


    public Integer getSigduration() {
        return sigduration;
    }

    public void setSigduration(Integer sigduration) {
        this.sigduration = sigduration;
    }



    /**
     * Returns the live map, so changes made by the caller also show up in toString.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }





    @Override
    public String toString() {
        // Each String value is wrapped in single quotes even when null, so a null adshow prints as
        // adshow='null', while a null Integer prints as plain null.
        return "User{" +
                "admobbannershow='" + admobbannershow + '\'' +
                ", admobdetailsshow='" + admobdetailsshow + '\'' +
                ", admobinterduration=" + admobinterduration +
                ", admobintertial='" + admobintertial + '\'' +
                ", adshow='" + adshow + '\'' +
                ", facebookbannershow='" + facebookbannershow + '\'' +
                ", facebookdetails='" + facebookdetails + '\'' +
                ", facebookhowmany=" + facebookhowmany +
                ", facebooksignal='" + facebooksignal + '\'' +
                ", fbdetailsduratin=" + fbdetailsduratin +
                ", fbdetailshowmany=" + fbdetailshowmany +
                ", admobsignalhowmany=" + admobsignalhowmany +
                ", sigduration=" + sigduration +


                ", click=" + click +
                ", version=" + version +
                ", show='" + show + '\'' +
                ", notitext='" + notitext + '\'' +
                ", scroll='" + scroll + '\'' +

                ", additionalProperties=" + additionalProperties +
                '}';
    }
}
