/*
 * Shows an image with values drawn over it at given pixel positions. The companion startActivity
 * packs the image URL, the values and their x/y coordinates into Intent extras, and
 * getDataFromIntent reads them back into the fields. init turns the fields into an ImageDataClass
 * list and loads the image with Glide. When the bitmap arrives, waterMarklist draws each entry
 * onto a mutable copy, and that copy is shown in imgEdit. getDataFromIntent must run before init,
 * because init reads the lateinit type and strings that it sets.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.ImageDataClass
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import kotlin.reflect.KClass

class ImageProcessingActivity : BaseActivity<DashboardViewModel>(), View.OnClickListener {
    /**
     * Text entries to draw, filled in init: three for "product" (body, coupon, date) and two
     * otherwise. Each entry holds its coordinates as strings, and waterMarklist parses them back
     * to floats.
     */
    var imgDataArr = ArrayList<ImageDataClass>()
    var bitmapp:Bitmap? = null
    var pointx :Int= 0
    var pointy :Int= 0

    var couponx :Int= 0
    var coupony :Int= 0

    var warrantyX :Int= 0
    var warrantyY :Int= 0

    lateinit var type: String
    lateinit var date: String

    lateinit var notifType: String
    lateinit var img_url: String
    lateinit var body: String
    lateinit var coupon: String

    override fun getLayout()= R.layout.activity_image_processing

    override fun getDataFromIntent() {

        // Every string extra is asserted non-null, so a launch that leaves out any of these keys
        // throws here. Missing int extras fall back to 0 instead.
        notifType= intent.getStringExtra("notification_type")!!
        img_url= intent.getStringExtra("img_url")!!
        body= intent.getStringExtra("body")!!
        coupon= intent.getStringExtra("coupon")!!
        pointx= intent.getIntExtra("rpoint_x",0)
        pointy= intent.getIntExtra("rpoint_y",0)

        couponx= intent.getIntExtra("lcoupon_x",0)
        coupony= intent.getIntExtra("lcoupon_y",0)

        warrantyX= intent.getIntExtra("date_x",0)
        warrantyY= intent.getIntExtra("date_y",0)

        type=intent.getStringExtra("type")!!
        date= intent.getStringExtra("date")!!
    }

    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()
        // For any type other than "product" the coupon is never drawn, and the fixed text "0" is
        // drawn at the date coordinates in place of date.
        if(type.equals("product"))
        {
            imgDataArr.add(ImageDataClass(body,"${pointx}","${pointy}"))
            imgDataArr.add(ImageDataClass(coupon,"${couponx}","${coupony}"))
            imgDataArr.add(ImageDataClass(date,"${warrantyX}","${warrantyY}"))
        }
        else
        {
            imgDataArr.add(ImageDataClass(body,"${pointx}","${pointy}"))
            imgDataArr.add(ImageDataClass("0","${warrantyX}","${warrantyY}"))
        }


        // Loading is asynchronous, so the text is drawn only in onResourceReady. If the load
        // fails, that callback does not run and imgEdit is left unchanged.
        Glide.with(this)
            .asBitmap()
            .load(img_url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_loadimage_default)
                .error(R.drawable.ic_loadimage_default))
            .into(object : SimpleTarget<Bitmap>() {

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    bitmapp = waterMarklist(resource, imgDataArr,type)
                    Log.e("Robin : bitmap" , ""+bitmapp)
                    findViewById<ImageView>(R.id.imgEdit).setImageBitmap(bitmapp)
                }
            })
    }


    /**
     * Returns a new bitmap with each entry's name drawn at its point and leaves src untouched. x
     * is moved left by half the text's measured width so the text centres on pointx. y is the text
     * baseline, so the glyphs rise above pointy.
     */
    fun waterMarklist(
        src: Bitmap,
        imageData: ArrayList<ImageDataClass>,
        type: String
    ): Bitmap {

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)



        val displayMetrics1 = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics1)


        val height = displayMetrics1.heightPixels
        val width = displayMetrics1.widthPixels

        val width1 = src.width


        Log.e("app", ""+width)
        Log.e("app", ""+height)
        Log.e("app", ""+width1)


        val config = src.config
        // Canvas needs a mutable bitmap, so the drawing goes onto a mutable copy; a null config
        // falls back to ARGB_8888.
        val bitmap = src.copy(config ?: Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmap)


        canvas.drawBitmap(src, 0f, 0f, null)

        val paint = Paint()
        paint.alpha = 90


        // text size in pixels

        if(type.equals("product")) {
            // The text is 8dp for products and 10dp otherwise, converted to pixels with the screen
            // density; at density 2.0, 8dp gives 16px.
            paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,8F,
                resources.displayMetrics)
        }else{
            paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F,
                resources.displayMetrics)
        }

        val bounds= Rect()
        paint.getFontMetrics(Paint.FontMetrics())

        paint.color= Color.BLACK
        // Setting the color also replaces the alpha with black's full opacity, so 90 (out of 255)
        // is applied again to keep the text translucent.
        paint.alpha = 90


        for (i in imageData) {

            paint.getTextBounds(i.name, 0, i.name!!.length, bounds);
            val  height: Int = bounds.height();
            val widthtext: Int = bounds.width();


            // centre the text horizontally on its point
            val xpointcal: Int =widthtext/2
            // Example: a name 30px wide at pointx 100 gives xpointcal 15 and xPos1 85, so the text
            // spans about 85 to 115. The strings built in init always parse, because they come
            // from Ints.
            val xPos1 = i.pointx.toFloat().minus(xpointcal)

            Log.e("app",  "textwidth : " + widthtext)
            Log.e("app",  "texthight : " + height)

            canvas.drawText(i.name, xPos1, i.pointy.toFloat(), paint);
        }


        return bitmap
    }




    override fun addObserver() {
    }

    override fun removeObserver() {
    }

    override fun getModelClass(): KClass<DashboardViewModel> {
        return DashboardViewModel::class
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
        findViewById<Button>(R.id.btn_ok).setOnClickListener(this)
    }

    companion object {
        /**
         * These extras use the same keys that getDataFromIntent reads. point and coupon are sent
         * as decimal strings under "body" and "coupon". pointx and pointy, not point, give the
         * body text's position.
         */
        fun startActivity(
            context: Context,
            notifType: String,
            imgUrl: String,
            point: Int,
            coupon: Int,
            pointx: Int,
            pointy: Int,
            couponx: Int,
            coupony: Int,
            warrantyX: Int,
            warrantyY: Int,
            type: String,
            date: String

        ) {

            val intent = Intent(context, ImageProcessingActivity::class.java)
            intent.putExtra("notification_type", notifType)
            intent.putExtra("img_url", imgUrl)
            intent.putExtra("body", point.toString())
            intent.putExtra("coupon", coupon.toString())
            intent.putExtra("rpoint_x", pointx)
            intent.putExtra("rpoint_y", pointy)


            intent.putExtra("lcoupon_x", couponx)
            intent.putExtra("lcoupon_y", coupony)

            intent.putExtra("date_x", warrantyX)
            intent.putExtra("date_y", warrantyY)
            intent.putExtra("type", type)
            intent.putExtra("date", date)
            context.startActivity(intent)
        }




    }

    override fun onClick(v: View?) {
        // The back icon and the OK button both just close the screen; v is asserted non-null.
        when (v!!.id) {
            R.id.ivBackMenu -> finish()
            R.id.btn_ok -> finish()

        }
    }

}
