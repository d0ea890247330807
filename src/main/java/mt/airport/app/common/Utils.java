/*
 * UI helpers: AES/CBC encryption of a string to Base64 text, drawing a Code 128 barcode into an
 * ImageView at its measured size, and masking ID numbers, names and phone numbers by hiding their
 * middle characters behind asterisks.
 */
package mt.airport.app.common;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

public class Utils {

    //加密
    public static String encryptAes(String source){
        String aesKey = "YOUR_AES_KEY_16B";
        String ivString = "YOUR_AES_IV_16B!";
        // CBC needs a 16-byte IV, and the key must be 16, 24 or 32 bytes long.
        byte[] key = aesKey.getBytes(StandardCharsets.UTF_8);
        byte[] iv = ivString.getBytes(StandardCharsets.UTF_8);
        byte[] content = source.getBytes(StandardCharsets.UTF_8);
        // NO_WRAP keeps the Base64 output on a single line with no line breaks.
        String zipPsw = Base64.encodeToString(EncryptUtils.encryptAES(content,key,"AES/CBC/PKCS7Padding",iv), Base64.NO_WRAP);
        return zipPsw;
    }

    public static void setBarcode(ImageView imageView, String barcode) throws Exception{
        BarcodeFormat format = BarcodeFormat.CODE_128;
        // Call this after layout: both measured sizes are 0 before then, and Bitmap.createBitmap
        // rejects a zero size.
        int maxWidth = imageView.getMeasuredWidth();
        int maxHeight = imageView.getMeasuredHeight();

        Bitmap bitmap = encodeBarcode(new Code128Writer(),format,barcode,maxWidth,maxHeight);

        imageView.setImageBitmap(bitmap);
    }

    //私有方法
    private static Bitmap encodeBarcode(Writer writer, BarcodeFormat barcodeFormat, String contents, int width, int height) throws Exception{
        if (TextUtils.isEmpty(contents)) {
            throw new NullPointerException("内容不能为空");
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("尺寸不能为零");
        }

        try {
            Hashtable hst = new Hashtable();
            hst.put(EncodeHintType.CHARACTER_SET,"UTF-8");
            hst.put(EncodeHintType.ERROR_CORRECTION,"H");
            hst.put(EncodeHintType.MARGIN,"2");
            // Only the requested width by height area of the matrix is copied into the bitmap
            // below.
            BitMatrix matrix = writer.encode(contents, barcodeFormat, width, height,hst);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row at y * width + x, e.g. x=5, y=2 with width 100
                    // goes to index 205; set modules become black and the rest white.
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = Color.BLACK;
                    } else {
                        pixels[y * width + x] = Color.WHITE;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;

        } catch (Exception e) {
            throw e;
        }
    }

    //格式化身份证
    public static String maskIdCard(String idCardNo){
        // Null or empty input, or input of four characters or fewer, is returned unchanged.
        if(TextUtils.isEmpty(idCardNo) || idCardNo.length() <= 4)
            return  idCardNo;
        if(RegexUtils.isIDCard18Exact(idCardNo)){
            // An 18-character ID keeps its first four and last four characters, and its ten middle
            // characters become four asterisks.
            return idCardNo.replaceAll("(.{4})(.*)(.{4})","$1****$3");
        } else if(idCardNo.length() >= 7){
            // Keeps the first three and last four characters, e.g. "ABC1234567" becomes
            // "ABC****4567".
            return idCardNo.replaceAll("(.{3})(.*)(.{4})","$1****$3");
        } else {
            // Five or six characters: the first four are kept and "****" is appended, e.g. "12345"
            // becomes "1234****".
            return  idCardNo.substring(0,4) + "****";
        }
    }

    //姓名
    public static  String maskName(String name){
        if(TextUtils.isEmpty(name)){
            return name;
        }
        if(name.length() == 2){
            // A two-character name keeps its first character, e.g. "AB" becomes "A*".
            return name.substring(0,1) + "*";
        } else if(name.length() > 2){
            // The first and last characters are kept and the whole middle becomes a single
            // asterisk, e.g. "ABCDE" becomes "A*E".
            return name.replaceAll("(.{1})(.*)(.{1})","$1*$3");
        }

        return name;
    }

    //手机号
    public static String maskPhone(String phoneNumber){
        // Numbers shorter than 11 characters are returned unmasked.
        if(TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 11)
            return  phoneNumber;

        // Keeps the first three and last four characters, e.g. "12345678901" becomes
        // "123****8901".
        return phoneNumber.replaceAll("(.{3})(.*)(.{4})", "$1****$3");
    }
}
