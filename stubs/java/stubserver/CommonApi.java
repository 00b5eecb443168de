// Stand-in for the app's backend server, which can't be had: the shared endpoints (banners, app
// version, agreements, regions, dictionaries, uploads and the files they store, OCR) and the
// plain pages of the stand-ins (bank recharge page, APK download, banner pictures).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Shared endpoints and served files. */
final class CommonApi {

    private CommonApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        // 广告图: the guide screen shows the first advertisement's pictures before login
        s.route("POST", "app/Advertisement/getCarrierAdvertisementRun", false, r -> {
            JsonArray ads = st.arr("banners");
            JsonObject run = new JsonObject();
            for (int i = 0; i < ads.size() && i < 3; i++) {
                JsonObject ad = ads.get(i).getAsJsonObject();
                run.addProperty("linkImg" + (i + 1), abs(r, Json.str(ad, "linkImg1")));
                if (i == 0) {
                    run.addProperty("id", Json.str(ad, "id"));
                    run.addProperty("advertiseTitle", Json.str(ad, "advertiseTitle"));
                    run.addProperty("linkUrl", Json.str(ad, "linkUrl"));
                }
            }
            return ads.size() == 0 ? null : run;
        });

        s.route("POST", "app/Advertisement/getCarrierAdvertisement", false, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : st.arr("banners")) {
                JsonObject ad = Json.pick(e.getAsJsonObject(), "id", "advertiseTitle", "linkUrl");
                ad.addProperty("linkImg1", abs(r, Json.str(e.getAsJsonObject(), "linkImg1")));
                list.add(ad);
            }
            return list;
        });

        // Banner pictures and shipper logos, drawn by the picture stand-in from the seed's colour and caption
        s.route("GET", "pictures/{name}", false, r -> {
            JsonObject p = st.obj("pictures");
            if (!p.has(r.v("name"))) return new Http.Raw(404, "text/plain", "no such picture".getBytes());
            JsonObject pic = p.getAsJsonObject(r.v("name"));
            return new Http.Raw(200, "image/png", StandIns.Pictures.banner(Json.str(pic, "color"), Json.str(pic, "caption")));
        });

        s.route("GET", "app/apk/getApkVersion", false, r -> {
            JsonObject v = st.obj("apkVersion").deepCopy();
            v.addProperty("terminalType", r.q("terminalType"));
            v.addProperty("softwareType", r.q("softwareType"));
            v.addProperty("downloadUrl", r.base + "common/upload/downloadAPK");
            return v;
        });

        // APK download stand-in (UpdateAppManager fetches the downloadUrl above)
        s.route("GET", "common/upload/downloadAPK", false, r -> new Http.Raw(200,
                "application/vnd.android.package-archive",
                StandIns.ApkDownload.apk(Json.str(st.obj("apkVersion"), "versionName", ""))));

        s.route("GET", "login/app/getAgreement", false, r -> st.obj("agreement"));

        s.route("POST", "bmsRegion/getListCascade", false, r -> st.arr("regions"));

        s.get("app/dictionary/getByTypeCode", r -> dictionary(st, r.q("typeCode")));
        s.get("app/dictionary/getVehicleTypeOrdinary", r -> dictionary(st, "VehicleTypeOrdinary"));
        s.get("app/dictionary/getVehicleTypeTractor", r -> dictionary(st, "VehicleTypeTractor"));
        s.get("app/dictionary/getVehicleTypeTrailer", r -> dictionary(st, "VehicleTypeTrailer"));
        s.get("app/dictionary/getEmptyCarDay", r -> st.obj("emptyCarDay"));

        // Uploads: each stores the file in memory and answers its URL
        s.post("common/upload/file/{serverConfigPath}", r -> upload(st, r, r.v("serverConfigPath")));

        s.route("GET", "files/{name}", false, r -> {
            byte[] data = st.files.get(r.v("name"));
            if (data == null) return new Http.Raw(404, "text/plain", "no such file".getBytes());
            return new Http.Raw(200, st.fileTypes.get(r.v("name")), data);
        });

        // OCR stand-in: nothing is recognised
        s.post("app/ocr/getImageOcr/idCard", r -> ocr());
        s.post("app/ocr/getImageOcr/driverLicense", r -> ocr());
        s.post("app/ocr/getImageOcr/vehicleLicense", r -> ocr());

        // Bank recharge page stand-in: takes no payment
        s.route("GET", "html/bank.html", false, r ->
                new Http.Raw(200, "text/html;charset=UTF-8", StandIns.BankPage.html(r.q("Data"))));
    }

    static Object ocr() {
        throw Http.fail(StandIns.Ocr.NOTHING);
    }

    /** TypeCodeResponseVO list of one dictionary of the seed. */
    static JsonArray dictionary(Store st, String typeCode) {
        JsonObject d = st.obj("dictionaries");
        if (typeCode == null || !d.has(typeCode)) throw Http.fail("字典不存在: " + typeCode);
        return d.getAsJsonArray(typeCode);
    }

    /** Stores the first file part; answers the list of stored URLs. */
    static List<String> upload(Store st, Http.Req r, String dir) {
        List<String> urls = new ArrayList<>();
        for (Http.Part p : r.parts) {
            if (p.data == null || p.data.length == 0) continue;
            String ext = "";
            if (p.fileName != null && p.fileName.lastIndexOf('.') >= 0) {
                ext = p.fileName.substring(p.fileName.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "");
            }
            String name = dir + "_" + st.nextId() + ext;
            st.files.put(name, p.data);
            st.fileTypes.put(name, p.contentType != null ? p.contentType : guessType(ext));
            urls.add(r.base + "files/" + name);
        }
        if (urls.isEmpty()) throw Http.fail("没有收到文件");
        return urls;
    }

    static String guessType(String ext) {
        String e = ext.toLowerCase();
        if (e.equals(".png")) return "image/png";
        if (e.equals(".jpg") || e.equals(".jpeg")) return "image/jpeg";
        if (e.equals(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    /** A seed path such as "banner/1.png" made absolute on this server. */
    static String abs(Http.Req r, String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://")) return path;
        return r.base + path;
    }
}
