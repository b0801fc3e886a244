/*
 * Stand-in for the app's backend (the server behind Api.BASE_URL, the xUtils calls, the logo and album upload and
 * the Web/ pages the WebViews load). Not the real backend: a small in-memory server on the JDK's own HTTP server,
 * seeded from stubs/server/seed.json, bound to 127.0.0.1. SMS codes are printed on the console (stand-in for the
 * SMS gateway).
 */
package com.solranex.ytline.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String HTML = "text/html; charset=utf-8";
    // TransportUnitId "1".."8" as PostGoodsFragment offers them.
    private static final String[] PRICE_UNITS = {"", "元/吨", "元/方", "元/千克", "元/千米", "元/GP", "元/20GP", "元/40GP", "元/件"};
    private static final String[] LINE_TEXTS = {"TransportInvalid", "Freight", "FreightUnit", "FreightLight", "FreightUnitLight",
            "ContactPerson", "ContactPhone", "DedicateDetail", "OriginDetailAddress", "DestinationDetailAddress", "UnloadAddress",
            "ContactUnload", "PhoneUnload", "Incidence", "SiteUpload", "ExtractArea", "SiteLoad", "LoadAddress", "PassWayCity",
            "CarFrequency", "NodeType", "ResourcePlatform", "SourceNum", "ReleaseSource"};
    private static final String[] CONTACT_TEXTS = {"ContactPerson", "ContactMobile", "ContactPhone", "ContactPost",
            "ContactDepartment", "ContactFax", "ContactEmail", "NodeType", "ResourcePlatform"};
    private static final Pattern DATE = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})");

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Random random = new Random();
    private int seq;

    private final List<Area> provs = new ArrayList<>();
    private final Map<Integer, Area> provById = new HashMap<>(), cityById = new LinkedHashMap<>(), countyById = new HashMap<>();
    private final Map<String, List<Rec>> dicts = new HashMap<>();
    private final List<String> hotSearch = new ArrayList<>(), splash = new ArrayList<>(), banners = new ArrayList<>();
    private final Map<Integer, Rec> users = new LinkedHashMap<>(), goods = new LinkedHashMap<>(), lines = new LinkedHashMap<>(),
            contacts = new LinkedHashMap<>(), album = new LinkedHashMap<>();
    private final List<Rec> collections = new ArrayList<>(), follows = new ArrayList<>(), feedbacks = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        files.put("img/splash.png", png(360, 640, 0x2F7BE5));
        files.put("img/banner1.png", png(720, 300, 0xF08000));
        files.put("img/banner2.png", png(720, 300, 0x3AA757));
        seed();
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = a free port). */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code made for a mobile (what the console shows), for in-process tests. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8112);
        System.out.println("Stub server running at " + s.baseUrl());
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String key = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").toLowerCase(Locale.ROOT);
            P p = params(ex);
            synchronized (this) {
                if (key.startsWith("img/") || key.startsWith("files/")) {
                    byte[] b = files.get(key);
                    r = b == null ? new Reply(404, "text/plain", new byte[0], null) : new Reply(200, mime(key), b, null);
                } else {
                    r = key.startsWith("web/") ? web(key.substring(4), p) : api(key, p);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            r = env(false, "服务器错误：" + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        if (r.location != null) {
            ex.getResponseHeaders().set("Location", r.location);
        }
        ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(r.body);
        }
    }

    private static P params(HttpExchange ex) throws IOException {
        P p = new P();
        form(p, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        String lc = ct == null ? "" : ct.toLowerCase(Locale.ROOT);
        if (lc.startsWith("multipart/")) {
            multipart(p, body, ct);
        } else if (lc.startsWith("application/x-www-form-urlencoded")) {
            form(p, new String(body, UTF_8));
        }
        return p;
    }

    private static void form(P p, String q) {
        for (String kv : q == null ? new String[0] : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8);
            if (!k.isEmpty()) p.m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private static void multipart(P p, byte[] body, String ct) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!bm.find()) return;
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + bm.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end), data = part.substring(end + 4);
            byte[] bytes = (data.endsWith("\r\n") ? data.substring(0, data.length() - 2) : data).getBytes(ISO_8859_1);
            Matcher n = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            if (!f.find()) {
                p.m.put(n.group(1), new String(bytes, UTF_8));
            } else if (p.file == null || "file".equalsIgnoreCase(n.group(1))) {
                p.file = bytes;
                p.fileName = f.group(1);
            }
        }
    }

    private static Reply ok(Object data) {
        return env(true, "操作成功", data);
    }

    private static Reply fail(String message) {
        return env(false, message, null);
    }

    private static Reply env(boolean state, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        o.addProperty("success", state);
        o.addProperty("message", message);
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(UTF_8), null);
    }

    /*
     * Empty lists. The presenters map a Gson JsonSyntaxException (data not parseable as a list) to their
     * "no data / no more" callbacks, and only those reach the empty views. So an empty answer is data ""
     * (state true) where that callback is the right one, and [] where it is not:
     *  - GetSupplyTrade, GetDedicatedResourceIndex: "" on every empty page (loadNoMoreData clears a reset list,
     *    stops the spinner and sets no-more; the success path leaves MainGoodsFragment's spinner on).
     *  - MyCollection, MyPublishGoods, MyPublishDedicate, GetContact, GetHotSearch, GetSearchAreaInfoList,
     *    GetHotCity, GetAreas, GetNumInfo: "" (empty layout / "请先添加联系人" / noData / loadNone).
     *  - GetMySupplyTrade, GetDedicatedResource, CompanyAlbum paged: "" only when nothing matches at all; a page
     *    past the end of a non-empty set is [] (MyRelease*Fragment.loadNoMoreData hides the whole list,
     *    PhotoFragment's toasts "没有更多了"; their success path marks no-more and keeps the rows).
     *  - GetFeedBack, CompanyAlbum with IsPage=false, GetCitys, GetAreaInfoList: [] (no JsonSyntaxException branch;
     *    "" would end in the generic error path).
     */
    private static Reply list(List<?> rows, boolean emptyAsText) {
        return ok(rows.isEmpty() && emptyAsText ? "" : rows);
    }

    private static Reply text(String s) {
        return new Reply(200, "text/plain; charset=utf-8", s.getBytes(UTF_8), null);
    }

    // ------------------------------------------------------------------ API

    private Reply api(String key, P p) {
        switch (key) {
            case "userdict/sendcode": return sendCode(p);
            case "userdict/regisiter": return register(p, true);
            case "userdict/login": return login(p);
            case "userdict/thirdpartylogin": return thirdPartyLogin(p);
            case "userdict/checkuser": return findUser(p.s("UserName")) == null ? ok(null) : fail("该用户名已注册");
            case "userdict/checkdefaultcontact": return checkDefaultContact(p);
            case "userdict/updatepwd": return updatePwd(p);
            case "userdict/editpassword": return editPassword(p);
            case "userdict/getuserinfo": return getUserInfo(p);
            case "userdict/saveextendeduser": return saveExtendedUser(p);
            case "userdict/getcompanyabstract": return getAbstract(p);
            case "userdict/savecompanyabstract": return saveAbstract(p);
            case "userdict/companyalbum": return companyAlbum(p);
            case "userdict/delcompanyalbum": return album.remove(p.id("id")) == null ? fail("图片不存在") : ok(String.valueOf(p.id("id")));
            case "userdict/getcontact": return list(userContacts(p.id("UserId")), true);
            case "userdict/savecontact": return saveContact(p);
            case "userdict/setfirstcontact": return setFirstContact(p);
            case "userdict/deletecontact": return deleteContact(p);
            case "userdict/gettransporttype": return ok(dicts.get("transporttype"));
            case "userdict/getcarmodel": return ok(dicts.get("carmodel"));
            case "userdict/getcarlong": return ok(dicts.get("carlong"));
            case "userdict/getload": return ok(dicts.get("load"));
            case "userdict/getgoodscategory": return ok(dicts.get("goodscategory"));
            case "userdict/getgoodstype": return ok(dicts.get("goodstype"));
            case "userdict/getfreightunit": return ok(dicts.get("freightunit"));
            case "userdict/getareainfolist": return areaInfoList();
            case "userdict/getprovinces": return provinces();
            case "userdict/getcitys": return cities(p.id("pid"));
            case "userdict/getareas": return counties(p.id("cid"));
            case "userdict/getsearchareainfolist": return searchArea(p.s("keyword"));
            case "userdict/getnuminfo": return numInfo(p);
            case "resourceapp/gethotcity": return hotCities();
            case "resourceapp/getsupplytrade": return resources(p, goods, false);
            case "resourceapp/getmysupplytrade": return resources(p, goods, true);
            case "resourceapp/getdedicatedresourceindex": return resources(p, lines, false);
            case "resourceapp/getdedicatedresource": return resources(p, lines, true);
            case "resourceapp/savegoodstransaction": return saveGoods(p);
            case "resourceapp/savetdedicatedresource": return saveLine(p);
            case "resourceapp/deletesupplytrade": return delete(goods, "goods", p.s("Ids"));
            case "resourceapp/deletededicatedresource": return delete(lines, "line", p.s("Ids"));
            case "resourceapp/mypublishgoods": return collected(p, "goods");
            case "resourceapp/mypublishdedicate": return collected(p, "line");
            case "resourceapp/delmyfollow": return delCollection(p);
            case "resourceapp/mycollection": return myFollows(p);
            case "resourceapp/delmycollection": return delFollow(p);
            case "resourceapp/savefeedback": return saveFeedback(p);
            case "resourceapp/getfeedback": return getFeedback(p);
            case "home/gethotsearch": return hotSearch(p);
            case "home/getadvertisementopen": return images(splash);
            case "home/getturnadvertisement": return images(banners);
            case "upload/logo": return upload(p, true);
            case "upload/album": return upload(p, false);
            default: return fail("接口不存在：" + key);
        }
    }

    // ---- users

    private Reply sendCode(P p) {
        String mobile = p.s("mobile");
        if (mobile == null) return fail("请输入手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[SMS] 验证码 " + code + " -> " + mobile);
        return ok(null);
    }

    /** True (and the code is used up) when code is the last one sent to mobile. */
    private boolean codeOk(String mobile, String code) {
        return mobile != null && code != null && code.equals(codes.get(mobile)) && codes.remove(mobile) != null;
    }

    /** The mobile of the user's default contact (every user has one from registration on). */
    private String defaultMobile(Rec u) {
        return nz(userContacts((Integer) u.get("UserId")).get(0).get("ContactMobile"));
    }

    private Reply register(P p, boolean checkCode) {
        String name = p.s("UserName"), pw = p.raw("PassWord"), mobile = p.s("Mobile"), company = nz(p.s("CompanyName"));
        if (name == null || pw == null || pw.isEmpty()) return fail("用户名和密码不能为空");
        if (findUser(name) != null) return fail("该用户名已注册");
        if (checkCode && !codeOk(mobile, p.s("Code"))) return fail("验证码错误");
        int id = ++seq;
        Rec u = rec("UserId", id, "UserName", name, "Mobile", mobile == null ? name : mobile, "CompanyName", company,
                "CompanyLogo", p.s("BusinessLogo"), "NodeType", p.s("NodeType"), "ResourcePlatform", p.s("ResourcePlatform"),
                "SourceNum", p.s("SourceNum"), "RegisterTime", now(), "_pw", md5(pw), "_rt", p.s("RelevantType"), "_rid", p.s("RelevantId"));
        users.put(id, u);
        // Every user has a default contact from the start (CheckDefaultContact checks its mobile).
        P c = new P();
        c.m.put("UserId", String.valueOf(id));
        c.m.put("ContactPerson", company.isEmpty() ? name : company);
        c.m.put("ContactMobile", (String) u.get("Mobile"));
        saveContact(c);
        return ok(pub(u));
    }

    private Rec findUser(String name) {
        return users.values().stream().filter(u -> u.get("UserName").equals(name)).findFirst().orElse(null);
    }

    private Reply login(P p) {
        Rec u = findUser(p.s("UserName"));
        String md5 = nz(p.s("PasswordMd5")).toLowerCase(Locale.ROOT);
        return u == null || !md5.equals(u.get("_pw")) ? fail("用户名或密码错误") : ok(pub(u));
    }

    private Reply thirdPartyLogin(P p) {
        List<Rec> hit = filter(users.values(), u -> p.s("RelevantId") != null && p.s("RelevantId").equals(u.get("_rid"))
                && nz(p.s("RelevantType")).equals(u.get("_rt")));
        return hit.isEmpty() ? fail("该账号尚未绑定，请先注册") : ok(pub(hit.get(0)));
    }

    private Reply checkDefaultContact(P p) {
        Rec u = findUser(p.s("UserName"));
        if (u == null) return fail("用户不存在");
        return defaultMobile(u).equals(p.s("Mobile")) ? ok(null) : fail("手机号与默认联系人手机号不一致");
    }

    private Reply updatePwd(P p) {
        Rec u = findUser(p.s("UserName"));
        if (u == null) return fail("用户不存在");
        if (nz(p.raw("PassWord")).isEmpty()) return fail("请输入新密码");
        if (!defaultMobile(u).equals(p.s("Mobile"))) return fail("手机号与默认联系人手机号不一致");
        if (!codeOk(p.s("Mobile"), p.s("Code"))) return fail("验证码错误");
        u.put("_pw", md5(p.raw("PassWord")));
        return ok(null);
    }

    private Reply editPassword(P p) {
        Rec u = users.get(p.id("loginUserId"));
        String pw = p.raw("newPassword");
        if (u == null) return fail("用户不存在");
        if (!md5(nz(p.raw("oldPassword"))).equals(u.get("_pw"))) return fail("原密码错误");
        if (pw == null || pw.isEmpty() || !pw.equals(p.raw("newPasswords"))) return fail("两次输入的新密码不一致");
        u.put("_pw", md5(pw));
        return ok(null);
    }

    private Reply getUserInfo(P p) {
        Rec u = p.id("UserId") > 0 ? users.get(p.id("UserId")) : findUser(p.s("UserName"));
        return u == null ? fail("用户不存在") : ok(Collections.singletonList(pub(u)));
    }

    private Reply saveExtendedUser(P p) {
        Rec u = users.get(p.id("UserId"));
        if (u == null) return fail("用户不存在");
        if (p.raw("CompanyName") != null) u.put("CompanyName", p.raw("CompanyName"));
        if (p.s("BusinessLogo") != null) u.put("CompanyLogo", p.s("BusinessLogo"));
        // DocumentActivity shows the stored address as a hint only and sends the field's text: blank keeps it.
        if (p.s("Address") != null) u.put("DetailAddress", p.s("Address"));
        String btfl = p.s("btflIdentifier");
        if (btfl != null) {
            u.put("BusinessFirstId", btfl);
            u.put("BusinessFirstName", "1".equals(btfl) ? "运输企业" : "5".equals(btfl) ? "货主企业" : "其他企业");
        }
        if (p.id("proId") > 0 || p.id("cityId") > 0) {
            Rec a = new Rec();
            area(a, "", p.id("proId"), p.id("cityId"), p.id("countyId"));
            for (String[] k : new String[][]{{"ProId", "ProId"}, {"CityId", "CityId"}, {"CountyId", "CountyId"},
                    {"ProName", "ProvinceName"}, {"CityName", "CityName"}, {"CountyName", "CountyName"}}) {
                u.put(k[0], a.get(k[1]));
            }
        }
        for (String k : new String[]{"BusinessAreapId", "BusinessAreacId"}) {
            if (p.s(k) != null) u.put(k, p.s(k));
        }
        return ok(null);
    }

    private Reply getAbstract(P p) {
        Rec u = users.get(p.id("UserId"));
        return u == null ? fail("用户不存在")
                : ok(rec("i_ca_identifier", u.get("UserId"), "i_ui_identifier", u.get("UserId"), "nvc_company_abstract", u.get("_abstract")));
    }

    private Reply saveAbstract(P p) {
        Rec u = users.get(p.id("UserId"));
        if (u == null || p.s("content") == null) return fail("参数缺失");
        u.put("_abstract", p.raw("content"));
        return ok(null);
    }

    /** Upload/Logo?UserId= and Upload/Album?UserId= with a multipart part "file": plain text "1" (ok) or "0". */
    private Reply upload(P p, boolean logo) {
        Rec u = users.get(p.id("UserId"));
        if (u == null || p.file == null) return text("0");
        String name = ++seq + (p.fileName != null && p.fileName.matches(".*\\.[A-Za-z0-9]{1,5}")
                ? p.fileName.replaceAll("^.*\\.", ".").toLowerCase(Locale.ROOT) : ".png");
        files.put("files/" + name, p.file);
        if (logo) {
            u.put("CompanyLogo", baseUrl + "files/" + name);
        } else {
            album.put(seq, rec("i_ca_identifier", seq, "i_ui_identifier", u.get("UserId"), "nvc_img_url", baseUrl + "files/" + name, "dt_add_time", now()));
        }
        return text("1");
    }

    private Reply companyAlbum(P p) {
        List<Rec> rows = filter(album.values(), a -> a.get("i_ui_identifier").equals(p.id("UserId")));
        return p.b("IsPage") ? list(slice(rows, p.i("CurrentPage"), p.i("PageSize")), rows.isEmpty()) : list(rows, false);
    }

    // ---- contacts

    /** The user's contacts, the default one first, with the company's name and logo. */
    private List<Rec> userContacts(int userId) {
        List<Rec> rows = new ArrayList<>();
        Rec u = users.get(userId);
        for (Rec c : contacts.values()) {
            if (u != null && c.get("UserId").equals(String.valueOf(userId))) {
                Rec v = new Rec(c);
                v.put("CompanyName", u.get("CompanyName"));
                v.put("CompanyLogo", u.get("CompanyLogo"));
                rows.add(Boolean.TRUE.equals(c.get("IsFirstContact")) ? 0 : rows.size(), v);
            }
        }
        return rows;
    }

    /** SaveContact: Id empty or 0 = new (a user's first contact is the default), else update. */
    private Reply saveContact(P p) {
        String userId = String.valueOf(p.id("UserId"));
        Rec c = contacts.get(p.id("Id"));
        if (!users.containsKey(p.id("UserId"))) return fail("用户不存在");
        if (p.s("ContactPerson") == null) return fail("请填写联系人");
        if (p.id("Id") > 0 && (c == null || !c.get("UserId").equals(userId))) return fail("联系人不存在");
        if (c == null) {
            c = rec("Id", ++seq, "UserId", userId, "IsFirstContact", userContacts(p.id("UserId")).isEmpty());
            contacts.put(seq, c);
        }
        for (String k : CONTACT_TEXTS) {
            c.put(k, p.raw(k) == null ? null : p.raw(k).trim());
        }
        return ok(null);
    }

    private Reply setFirstContact(P p) {
        Rec c = contacts.get(p.id("ContactId"));
        if (c == null || !c.get("UserId").equals(String.valueOf(p.id("UserId")))) return fail("联系人不存在");
        for (Rec o : contacts.values()) {
            if (o.get("UserId").equals(c.get("UserId"))) o.put("IsFirstContact", o == c);
        }
        return ok(null);
    }

    private Reply deleteContact(P p) {
        Rec c = contacts.get(p.id("Id"));
        if (c == null) return fail("联系人不存在");
        if (Boolean.TRUE.equals(c.get("IsFirstContact"))) return fail("默认联系人不能删除");
        contacts.remove(p.id("Id"));
        return ok(null);
    }

    // ---- goods and lines

    /** A record to save into: new when Id is empty or 0, else the stored one (null if unknown). */
    private Rec target(Map<Integer, Rec> store, P p, Rec u) {
        Rec r = p.id("Id") > 0 ? store.get(p.id("Id")) : rec("Id", ++seq, "PublishTime", now());
        if (r != null) {
            store.put((Integer) r.get("Id"), r);
            r.put("UserId", u.get("UserId"));
            area(r, "Origin", p.id("OriginProId"), p.id("OriginCityId"), p.id("OriginCountyId"));
            area(r, "Destination", p.id("DestinationProId"), p.id("DestinationCityId"), p.id("DestinationCountyId"));
        }
        return r;
    }

    private Reply saveGoods(P p) {
        Rec u = users.get(p.id("UserId"));
        if (u == null) return fail("用户不存在");
        Rec g = target(goods, p, u);
        if (g == null) return fail("货源不存在");
        for (String k : new String[]{"CommodityName", "OriginDetailAddress", "DestinationDetailAddress", "SendTime", "EndTime",
                "ContactPerson", "ContactPhone", "NodeType", "ResourcePlatform", "SourceNum", "ReleaseSource"}) {
            g.put(k, p.raw(k));
        }
        g.put("SupplyDetail", p.raw("GoodsDetail"));
        g.put("WeightVolume", p.d("WeightVolume"));
        g.put("WeightVolumeUnitId", "2".equals(p.s("WeightVolumeUnitId")) ? 2 : 1);
        g.put("WeightVolumeUnit", "2".equals(p.s("WeightVolumeUnitId")) ? "方" : "吨");
        dict(g, "goodscategory", p.id("GoodsCategory"), "GoodsCategory", "GoodsCategoryName");
        dict(g, "goodstype", p.id("GoodsType"), "GoodsType", "GoodsTypeName");
        dict(g, "transporttype", p.id("TransportType"), "TransportTypeId", "TransportType");
        dict(g, "carmodel", p.id("CarModel"), "CarModelId", "CarModel");
        dict(g, "carlong", p.id("CarLong"), "CarLongId", "CarLong");
        g.put("ExceptAccount", p.i("ExceptAccount"));
        g.put("TransportUnitId", p.id("TransportUnitId"));
        g.put("ExceptAccountUnit", p.id("TransportUnitId") < PRICE_UNITS.length ? PRICE_UNITS[p.id("TransportUnitId")] : "");
        return ok(null);
    }

    private Reply saveLine(P p) {
        Rec u = users.get(p.id("UserId"));
        if (u == null) return fail("用户不存在");
        Rec l = target(lines, p, u);
        if (l == null) return fail("专线不存在");
        for (String k : LINE_TEXTS) {
            l.put(k, p.raw(k));
        }
        l.put("IsMutualSend", p.b("IsMutualSend"));
        dict(l, "transporttype", p.id("TransportType"), "TransportTypeId", "TransportType");
        dict(l, "carmodel", p.id("CarModel"), "CarModel", "CarModelName");
        for (String k : new String[]{"CarLong", "LoadWeight", "GoodsCategory"}) {
            l.put(k, p.id(k));
        }
        return ok(null);
    }

    /** Puts <prefix>ProId/CityId/CountyId and the names (province and city names "" when unknown, county null). */
    private void area(Rec r, String prefix, int provId, int cityId, int countyId) {
        Area city = cityById.get(cityId), county = countyById.get(countyId);
        if (city == null && county != null) city = county.parent;
        if (county != null && county.parent != city) county = null;
        Area prov = city != null ? city.parent : provById.get(provId);
        r.put(prefix + "ProId", prov == null ? 0 : prov.id);
        r.put(prefix + "CityId", city == null ? 0 : city.id);
        r.put(prefix + "CountyId", county == null ? 0 : county.id);
        r.put(prefix + "ProvinceName", prov == null ? "" : prov.name);
        r.put(prefix + "CityName", city == null ? "" : city.name);
        r.put(prefix + "CountyName", county == null ? null : county.name);
    }

    private void dict(Rec r, String dict, int id, String idKey, String nameKey) {
        r.put(idKey, id);
        r.put(nameKey, null);
        for (Rec d : dicts.get(dict)) {
            if (d.get("Id").equals(id)) r.put(nameKey, d.get("DictName"));
        }
    }

    /** A goods or line row as the app reads it: the stored fields plus the owner's company fields. */
    private Rec view(Rec r) {
        Rec v = new Rec(r), u = users.get(r.get("UserId"));
        if (u != null) {
            v.put("CompanyName", u.get("CompanyName"));
            v.put("CompanyLogo", u.get("CompanyLogo"));
            v.put("DetailAddress", u.get("DetailAddress"));
        }
        return v;
    }

    /**
     * GetSupplyTrade / GetDedicatedResourceIndex: filters as sent, CurrentPage a 1-based page. Mine = GetMySupplyTrade
     * (the user's goods) / GetDedicatedResource (the user's lines from OriginCityId): CurrentPage a 0-based page.
     */
    private Reply resources(P p, Map<Integer, Rec> store, boolean mine) {
        boolean isGoods = store == goods;
        List<Rec> rows = new ArrayList<>();
        for (Rec r : newestFirst(store)) {
            Rec v = view(r);
            boolean hit = match(v, "UserId", p.id("UserId")) && (mine ? isGoods || match(v, "OriginCityId", p.id("OriginCityId"))
                    : placeMatch(v, p) && (isGoods ? match(v, "GoodsType", p.id("GoodsTypeValue")) && dateMatch(v, p) && weightMatch(v, p)
                    && keyMatch(v, p.s("KeyWords"), "CommodityName", "GoodsTypeName", "GoodsCategoryName")
                    : match(v, "TransportTypeId", p.id("TransportTypeValue")) && keyMatch(v, p.s("KeyWords"), "TransportType", "DedicateDetail")));
            if (hit) rows.add(v);
        }
        int page = p.i("CurrentPage"), size = p.i("PageSize");
        List<Rec> out = !p.b("IsPage") && p.raw("IsPage") != null ? rows
                : slice(rows, mine ? Math.max(page, 0) * size : (Math.max(page, 1) - 1) * size, size);
        return list(out, !mine || rows.isEmpty());
    }

    private static List<Rec> newestFirst(Map<Integer, Rec> m) {
        List<Rec> l = new ArrayList<>(m.values());
        Collections.reverse(l);
        return l;
    }

    private static List<Rec> slice(List<Rec> rows, int offset, int size) {
        int from = Math.min(Math.max(offset, 0), rows.size());
        return new ArrayList<>(rows.subList(from, size > 0 ? Math.min(from + size, rows.size()) : rows.size()));
    }

    private static boolean match(Rec r, String key, int want) {
        return want <= 0 || Integer.valueOf(want).equals(r.get(key));
    }

    /** NodeType 4 = origin city, 3 = origin province, 1 = nationwide; destination province/city/county when given. */
    private static boolean placeMatch(Rec r, P p) {
        String node = p.s("NodeType");
        int city = "3".equals(node) || "1".equals(node) ? 0 : p.id("OriginCityId");
        int prov = "4".equals(node) || "1".equals(node) ? 0 : p.id("OriginProId");
        return match(r, "OriginCityId", city) && match(r, "OriginProId", prov) && match(r, "DestinationProId", p.id("DestinationProId"))
                && match(r, "DestinationCityId", p.id("DestinationCityId")) && match(r, "DestinationCountyId", p.id("DestinationCountyId"));
    }

    private static boolean dateMatch(Rec r, P p) {
        LocalDate d = date((String) r.get("SendTime")), from = date(p.s("SendTimeBegin")), to = date(p.s("SendTimeEnd"));
        return (from == null || d != null && !d.isBefore(from)) && (to == null || d != null && !d.isAfter(to));
    }

    private static boolean weightMatch(Rec r, P p) {
        double w = (Double) r.get("WeightVolume");
        return (p.s("WeightVolumeBegin") == null || w >= p.d("WeightVolumeBegin")) && (p.s("WeightVolumeEnd") == null || w <= p.d("WeightVolumeEnd"));
    }

    /** Every word of KeyWords must occur in the place names, the company name or the given fields. */
    private static boolean keyMatch(Rec r, String words, String... keys) {
        StringBuilder text = new StringBuilder();
        for (String k : new String[]{"OriginProvinceName", "OriginCityName", "OriginCountyName", "DestinationProvinceName",
                "DestinationCityName", "DestinationCountyName", "CompanyName"}) {
            text.append(r.get(k)).append(' ');
        }
        for (String k : keys) {
            text.append(r.get(k)).append(' ');
        }
        for (String w : words == null ? new String[0] : words.split("\\s+")) {
            if (!text.toString().contains(w)) return false;
        }
        return true;
    }

    private static LocalDate date(String s) {
        Matcher m = DATE.matcher(nz(s));
        try {
            return m.find() ? LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** DeleteSupplyTrade / DeleteDedicatedResource: Ids, comma separated; their collections go too. */
    private Reply delete(Map<Integer, Rec> store, String type, String ids) {
        int n = 0;
        for (String s : nz(ids).split(",")) {
            int id = P.parse(s);
            if (store.remove(id) != null) {
                n++;
                collections.removeIf(c -> c.get("Type").equals(type) && c.get("TargetId").equals(id));
            }
        }
        return n > 0 ? ok(null) : fail("记录不存在");
    }

    // ---- collections (goods, lines) and follows (companies)

    private Rec findCollection(int userId, String type, int targetId) {
        return collections.stream().filter(c -> c.get("UserId").equals(userId) && c.get("Type").equals(type)
                && c.get("TargetId").equals(targetId)).findFirst().orElse(null);
    }

    /** MyPublishGoods / MyPublishDedicate: the goods or lines the user collected, newest first, with CollectionId. */
    private Reply collected(P p, String type) {
        List<Rec> rows = new ArrayList<>();
        for (int i = collections.size() - 1; i >= 0; i--) {
            Rec c = collections.get(i), t = (type.equals("goods") ? goods : lines).get(c.get("TargetId"));
            if (c.get("UserId").equals(p.id("UserId")) && c.get("Type").equals(type) && t != null) {
                Rec v = view(t);
                // Lines have no detail addresses; their collected rows show the places instead.
                if (v.get("OriginDetailAddress") == null) v.put("OriginDetailAddress", place(v, "Origin"));
                if (v.get("DestinationDetailAddress") == null) v.put("DestinationDetailAddress", place(v, "Destination"));
                v.put("CollectionId", c.get("CollectionId"));
                v.put("FollowTime", c.get("Time"));
                rows.add(v);
            }
        }
        return list(p.b("IsPage") ? slice(rows, p.i("CurrentPage"), p.i("PageSize")) : rows, true);
    }

    private Reply delCollection(P p) {
        return collections.removeIf(c -> c.get("CollectionId").equals(p.id("id")) && c.get("UserId").equals(p.id("loginUserId")))
                ? ok(null) : fail("收藏不存在");
    }

    private Rec findFollow(int userId, int companyId) {
        return follows.stream().filter(f -> f.get("i_ui_identifier").equals(userId) && f.get("i_collection_identifier").equals(companyId))
                .findFirst().orElse(null);
    }

    /** MyCollection: the companies the user follows (Watchful rows), newest first. */
    private Reply myFollows(P p) {
        List<Rec> rows = new ArrayList<>();
        for (int i = follows.size() - 1; i >= 0; i--) {
            Rec f = follows.get(i), u = users.get(f.get("i_collection_identifier")), me = users.get(f.get("i_ui_identifier"));
            if (f.get("i_ui_identifier").equals(p.id("UserId")) && u != null) {
                Rec v = new Rec(f);
                v.put("nvc_company", u.get("CompanyName"));
                v.put("nvc_business_logo", u.get("CompanyLogo"));
                v.put("nvc_user_name_collect", u.get("UserName"));
                v.put("nvc_company_collect", me.get("CompanyName"));
                rows.add(v);
            }
        }
        return list(p.b("IsPage") ? slice(rows, p.i("CurrentPage"), p.i("PageSize")) : rows, true);
    }

    private Reply delFollow(P p) {
        return follows.remove(findFollow(p.id("UserId"), p.id("CollectionUserId"))) ? ok(null) : fail("未关注该企业");
    }

    // ---- feedback, home

    private Reply saveFeedback(P p) {
        Rec u = users.get(p.id("UserId"));
        if (u == null || p.s("Description") == null) return fail("参数缺失");
        // A reply comes with ReplyDescription (and the replier in Reply); the app sends neither.
        String t = now(), reply = p.s("ReplyDescription") == null ? "" : p.raw("ReplyDescription"), rt = reply.isEmpty() ? "" : t;
        feedbacks.add(rec("i_feedback_identifier", ++seq, "i_ui_identifier", u.get("UserId"), "nvc_feedback_description", p.raw("Description"),
                "dt_submit_time", t, "nvc_submit_time", t, "i_reply", p.i("Reply"), "nvc_reply_description", reply, "i_voice_duration_call", 0,
                "nvc_voice_path", "", "dt_reply_time", rt, "nvc_reply_time", rt, "is_reply", !reply.isEmpty(), "nvc_resource_platform",
                p.s("ResourcePlatform"), "i_node_type", p.i("NodeType"), "nvc_source_num", p.s("SourceNum"), "version", ""));
        return ok(null);
    }

    private Reply getFeedback(P p) {
        return list(filter(feedbacks, f -> f.get("i_ui_identifier").equals(p.id("UserId"))), false);
    }

    private Reply hotSearch(P p) {
        List<Rec> rows = new ArrayList<>();
        for (int i = 0; i < hotSearch.size(); i++) {
            rows.add(rec("i_hs_identifier", i + 1, "nvc_search_content", hotSearch.get(i), "dt_add_time", "", "i_sort", i + 1, "is_show", true,
                    "is_delete", false, "nvc_resource_platform", p.s("ResourcePlatform"), "i_node_type", 4, "nvc_source_num", "zzx"));
        }
        int size = p.i("PageSize");
        return list(p.b("IsPage") ? slice(rows, (Math.max(p.i("CurrentPage"), 1) - 1) * size, size) : rows, true);
    }

    private Reply images(List<String> paths) {
        return ok(paths.stream().map(s -> rec("nvc_image", s.startsWith("http") ? s : baseUrl + s)).collect(Collectors.toList()));
    }

    // ---- areas (one id space: i_province_identifier = i_p_identifier, i_city_identifier = i_c_identifier)

    private static Rec cityBean(Area c) {
        return rec("nvc_province", c.parent.name, "i_c_identifier", c.id, "i_city_identifier", c.id, "i_province_identifier", c.parent.id,
                "i_p_identifier", c.parent.id, "nvc_city_name", c.name, "i_sort", c.sort, "nvc_areacode", c.code, "nvc_pinyin", c.pinyin,
                "i_cooperation_provinces_sorted", c.sort, "i_hot_city", c.hot, "nvc_province_code", c.parent.code);
    }

    private Reply areaInfoList() {
        return list(provs.stream().map(p -> rec("nvc_province_code", p.code, "i_province_identifier", p.id, "nvc_province", p.name,
                "i_cooperation_provinces_sorted", p.sort, "city", p.kids.stream().map(StubServer::cityBean).collect(Collectors.toList())))
                .collect(Collectors.toList()), false);
    }

    private Reply provinces() {
        return list(provs.stream().map(p -> rec("i_p_identifier", p.id, "nvc_province", p.name, "i_sort", p.sort, "nvc_number", p.code,
                "nvc_economic_circle_number", "", "nvc_area_number", p.code, "nvc_pinyin", p.pinyin, "i_cooperation_provinces_sorted", p.sort))
                .collect(Collectors.toList()), false);
    }

    private Reply cities(int pid) {
        Area p = provById.get(pid);
        return list(p == null ? new ArrayList<Rec>() : p.kids.stream().map(StubServer::cityBean).collect(Collectors.toList()), false);
    }

    private Reply counties(int cid) {
        Area c = cityById.get(cid);
        return list(c == null ? new ArrayList<Rec>() : c.kids.stream()
                .map(co -> rec("i_co_identifier", co.id, "i_c_identifier", cid, "nvc_county_name", co.name)).collect(Collectors.toList()), true);
    }

    private Reply hotCities() {
        return list(cityById.values().stream().filter(c -> c.hot == 1).map(c -> rec("i_city_identifier", c.id, "i_province_identifier",
                c.parent.id, "nvc_city_name", c.name, "i_cooperation_provinces_sorted", c.sort, "i_hot_city", 1, "nvc_province", c.parent.name,
                "nvc_city_code", c.code)).collect(Collectors.toList()), true);
    }

    private static boolean nameHit(Area a, String key) {
        return a.name.contains(key) || a.pinyin.startsWith(key.toLowerCase(Locale.ROOT)) || key.contains(a.name.replaceAll("[省市]$", ""));
    }

    /** GetSearchAreaInfoList(keyword): provinces (i_type 3, code = province code) and cities (i_type 4, code = area code). */
    private Reply searchArea(String key) {
        List<Rec> rows = new ArrayList<>();
        for (Area p : key == null ? new ArrayList<Area>() : provs) {
            if (nameHit(p, key)) {
                rows.add(rec("nvc_name", p.name, "nvc_pinyin", p.pinyin, "i_identifier", p.id, "i_province_identifier", p.id,
                        "nvc_province", p.name, "i_type", 3, "nvc_city_code", p.code));
            }
            for (Area c : p.kids) {
                if (nameHit(c, key)) {
                    rows.add(rec("nvc_name", c.name, "nvc_pinyin", c.pinyin, "i_identifier", c.id, "i_province_identifier", p.id,
                            "nvc_province", p.name, "i_type", 4, "nvc_city_code", c.code));
                }
            }
        }
        return list(rows, true);
    }

    /** GetNumInfo(nodeType, keyWords): the node (city 4 / province 3) the words name, e.g. the located city. */
    private Reply numInfo(P p) {
        String key = p.s("keyWords"), node = p.s("nodeType");
        for (Area pr : key == null ? new ArrayList<Area>() : provs) {
            for (Area c : pr.kids) {
                if (!"3".equals(node) && nameHit(c, key)) return ok(rec("Id", c.id, "Code", c.code, "NodeType", 4));
            }
            if (!"4".equals(node) && nameHit(pr, key)) return ok(rec("Id", pr.id, "Code", pr.code, "NodeType", 3));
        }
        return ok("");
    }

    // ------------------------------------------------------------------ Web pages

    private Reply web(String page, P p) {
        int login = p.id("loginUserId");
        switch (page) {
            case "supplytradedetails": return html(200, goodsPage(p.id("followId"), login));
            case "expertlinedetails": return html(200, linePage(p.id("followId"), login));
            case "companyexhibitionhall": return html(200, companyPage(p.id("userId"), login, true));
            case "companyshow": return html(200, companyPage(p.id("userId"), login, false));
            case "mlexecutivesharepage": return html(200, contactPage(p.id("contactId")));
            case "collect": return collect(p, login);
            case "follow": return follow(p, login);
            case "download": return html(200, page("App 下载", "<h2>App 下载</h2><p>下载物流信息平台手机客户端，随时查找货源与专线。</p><p><a href=\"#\">下载安卓版</a></p>", ""));
            case "bevip": return html(200, page("开通VIP", "<h2>开通VIP会员</h2><ul><li>专线列表优先展示</li><li>VIP标识</li><li>查看全部联系方式</li></ul><p>请联系客服开通。</p>", ""));
            case "aboutus": return html(200, page("关于我们", "<h2>关于我们</h2><p>物流信息平台为货主与物流企业提供货源发布、专线查询与企业展示服务。</p>", ""));
            case "versionhistory": return html(200, page("版本历史", "<h2>版本历史</h2><div class=\"row\">1.0.0 首次发布：货源、专线、企业展厅</div>", ""));
            default: return html(404, page("页面不存在", "<p>页面不存在</p>", ""));
        }
    }

    private static Reply html(int code, String s) {
        return new Reply(code, HTML, s.getBytes(UTF_8), null);
    }

    private static String page(String title, String body, String script) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + h(title) + "</title><style>body{font-family:sans-serif;margin:12px;color:#333}h2{font-size:18px}"
                + ".row{padding:6px 0;border-bottom:1px solid #eee}.k{color:#888}a,.lnk{color:#f08000;text-decoration:none;cursor:pointer}"
                + "img{max-width:100%}</style><script>function login(){if(window.jslisten&&jslisten.toLogin)jslisten.toLogin();}"
                + script + "</script></head><body>" + body + "</body></html>";
    }

    private static String row(String k, Object v) {
        return "<div class=\"row\"><span class=\"k\">" + h(k) + "：</span>" + h(nz(v)) + "</div>";
    }

    private static String link(String onclick, String text) {
        return "<div class=\"row lnk\" onclick=\"" + onclick + "\">" + h(text) + "</div>";
    }

    private static String place(Rec r, String prefix) {
        String prov = nz(r.get(prefix + "ProvinceName")), city = nz(r.get(prefix + "CityName"));
        return (prov.equals(city) ? "" : prov) + city + nz(r.get(prefix + "CountyName"));
    }

    private static String route(Rec r) {
        return place(r, "Origin") + " → " + place(r, "Destination");
    }

    /** Contact rows when logged in; otherwise the #divLogin element (WebLdpShowActivity also hooks #divLogin and #hy). */
    private static String contact(Rec r, int login) {
        return login <= 0 ? link("login()", "登录后查看联系方式").replace("<div ", "<div id=\"divLogin\" ")
                : row("联系人", r.get("ContactPerson")) + row("联系电话", r.get("ContactPhone")) + "<span id=\"divLogin\"></span>";
    }

    private String collectLink(String type, int id, int login) {
        return login <= 0 ? link("login()", "收藏") : "<p><a href=\"/Web/Collect?type=" + type + "&id=" + id + "&loginUserId=" + login + "\">"
                + (findCollection(login, type, id) == null ? "收藏" : "已收藏（点击取消）") + "</a></p>";
    }

    private static String company(Rec v) {
        return "<div class=\"row\"><span class=\"k\">企业：</span><a id=\"hy\" onclick=\"jslisten.toShow()\">" + h(nz(v.get("CompanyName"))) + "</a></div>";
    }

    /** Web/SupplyTradeDetails?userId=&followId=&loginUserId= (WebGoodsDetailsActivity's bridge). */
    private String goodsPage(int id, int login) {
        Rec g = goods.get(id);
        if (g == null) return page("货源详情", "<p>该货源不存在或已删除</p>", "");
        Rec v = view(g);
        StringBuilder b = new StringBuilder("<h2>").append(h(nz(v.get("CommodityName")))).append("</h2><p>").append(h(route(v))).append("</p>")
                .append(row("货物类型", v.get("GoodsTypeName"))).append(row("货物类别", v.get("GoodsCategoryName")))
                .append(row("重量/体积", num((Double) v.get("WeightVolume")) + nz(v.get("WeightVolumeUnit"))))
                .append(row("发货时间", v.get("SendTime"))).append(row("截止时间", v.get("EndTime")))
                .append(row("运输方式", v.get("TransportType"))).append(row("车型", v.get("CarModel"))).append(row("车长", v.get("CarLong")))
                .append(row("期望运价", v.get("ExceptAccount") + nz(v.get("ExceptAccountUnit"))))
                .append(row("装货地址", v.get("OriginDetailAddress"))).append(row("卸货地址", v.get("DestinationDetailAddress")))
                .append(row("备注", v.get("SupplyDetail"))).append(row("发布时间", v.get("PublishTime")))
                .append(company(v)).append(contact(v, login)).append(collectLink("goods", id, login)).append("<h3>该企业的专线</h3>");
        for (Rec l : newestFirst(lines)) {
            if (l.get("UserId").equals(v.get("UserId"))) b.append(link("jslisten.showLdp(" + l.get("Id") + "," + v.get("UserId") + ")", route(l)));
        }
        return page("货源详情", b.toString(), "function ShareSupplyTradeDetail(){jslisten.ShareSupplyTradeDetail(" + js(v.get("UserId")) + ","
                + js(v.get("CompanyName")) + "," + js(place(v, "Origin")) + "," + js(place(v, "Destination")) + "," + js(v.get("CompanyLogo")) + ",'zzx');}");
    }

    /** Web/ExpertLineDetails?userId=&followId=&loginUserId= (WebLineDetailsActivity's and WebLdpShowActivity's bridges). */
    private String linePage(int id, int login) {
        Rec l = lines.get(id);
        if (l == null) return page("专线详情", "<p>该专线不存在或已删除</p>", "");
        Rec v = view(l);
        boolean both = Boolean.TRUE.equals(v.get("IsMutualSend"));
        String b = "<h2>" + h(place(v, "Origin") + (both ? " ⇄ " : " → ") + place(v, "Destination")) + " 专线</h2>" + company(v)
                + row("运输方式", v.get("TransportType")) + row("时效", v.get("TransportInvalid")) + row("车型", v.get("CarModelName"))
                + row("运价", nz(v.get("Freight")) + nz(v.get("FreightUnit"))) + row("对发", both ? "是" : "否")
                + row("出发网点", v.get("SiteLoad")) + row("装货地址", v.get("LoadAddress")) + row("提货范围", v.get("ExtractArea"))
                + row("到达网点", v.get("SiteUpload")) + row("卸货地址", v.get("UnloadAddress")) + row("派送范围", v.get("Incidence"))
                + row("到达联系人", v.get("ContactUnload")) + row("到达电话", v.get("PhoneUnload")) + row("专线介绍", v.get("DedicateDetail"))
                + row("发布时间", v.get("PublishTime")) + contact(v, login) + collectLink("line", id, login);
        String o = js(place(v, "Origin")), d = js(place(v, "Destination")), c = js(v.get("CompanyName")), logo = js(v.get("CompanyLogo"));
        return page("专线详情", b, "function ShareExpertLine(){jslisten.ShareExpertLine(" + js(id) + "," + o + "," + d + "," + c + "," + logo + ",'zzx');}"
                + "function ShareSupplyTradeDetail(){jslisten.ShareSupplyTradeDetail(" + js(v.get("UserId")) + "," + c + "," + o + "," + d + "," + logo + ",'zzx');}");
    }

    /** hall: Web/CompanyExhibitionHall (CompanyShowActivity's bridge); else Web/CompanyShow (ShowRoomActivity's). */
    private String companyPage(int userId, int login, boolean hall) {
        Rec u = users.get(userId);
        if (u == null) return page("企业展厅", "<p>该企业不存在</p>", "");
        String logo = nz(u.get("CompanyLogo")), lid = login > 0 ? js(login) : "''";
        StringBuilder b = new StringBuilder(logo.isEmpty() ? "" : "<img src=\"" + h(logo) + "\" style=\"width:64px;height:64px\">")
                .append("<h2>").append(h(nz(u.get("CompanyName")))).append("</h2>").append(row("企业类型", u.get("BusinessFirstName")))
                .append(row("所在地区", nz(u.get("ProName")) + nz(u.get("CityName")) + nz(u.get("CountyName"))))
                .append(row("详细地址", u.get("DetailAddress"))).append(row("企业简介", u.get("_abstract")))
                .append(login <= 0 ? link("login()", "关注") : "<p><a href=\"/Web/Follow?userId=" + userId + "&loginUserId=" + login + "&from="
                        + (hall ? "hall" : "show") + "\">" + (findFollow(login, userId) == null ? "关注" : "已关注（点击取消）") + "</a></p>")
                .append("<h3>联系方式</h3>");
        for (Rec c : userContacts(userId)) {
            String person = nz(c.get("ContactPerson")), mobile = nz(c.get("ContactMobile"));
            b.append(login > 0 ? row(person, mobile + " " + nz(c.get("ContactPhone")))
                    : row(person.isEmpty() ? "" : person.charAt(0) + "**", mobile.substring(0, Math.min(3, mobile.length())) + "********"));
        }
        if (hall) {
            b.append(link("jslisten.toShow(" + js(userId) + "," + lid + "," + js(login > 0) + ",'zzx','1')", "企业展厅详情")).append("<h3>专线</h3>");
            for (Rec l : newestFirst(lines)) {
                if (l.get("UserId").equals(userId)) b.append(link("jslisten.toZX(" + userId + "," + lid + "," + l.get("Id") + ",'')", route(l) + " " + nz(l.get("TransportType"))));
            }
            b.append("<h3>货源</h3>");
            for (Rec g : newestFirst(goods)) {
                if (g.get("UserId").equals(userId)) b.append(link("jslisten.toHY(" + userId + "," + lid + "," + g.get("Id") + ",'')", route(g) + " " + nz(g.get("CommodityName"))));
            }
        } else {
            b.append("<h3>企业相册</h3>");
            for (Rec a : album.values()) {
                if (a.get("i_ui_identifier").equals(userId)) b.append("<img src=\"").append(h(nz(a.get("nvc_img_url")))).append("\">");
            }
        }
        return page(hall ? "企业展厅" : "企业秀", b.toString(), "function ShareExhibitionHall(){jslisten.ShareExhibitionHall(" + userId + ","
                + js(u.get("CompanyName")) + "," + js(u.get("DetailAddress")) + "," + js(logo) + ");}");
    }

    /** Web/MlExecutiveSharePage?contactId=: the contact's card. */
    private String contactPage(int id) {
        Rec c = contacts.get(id);
        if (c == null) return page("名片", "<p>该联系人不存在</p>", "");
        Rec u = users.get(Integer.valueOf((String) c.get("UserId")));
        return page("名片", "<h2>" + h(nz(c.get("ContactPerson"))) + "</h2>" + row("企业", u.get("CompanyName"))
                + row("职务", c.get("ContactPost")) + row("部门", c.get("ContactDepartment")) + row("手机", c.get("ContactMobile"))
                + row("电话", c.get("ContactPhone")) + row("传真", c.get("ContactFax")) + row("邮箱", c.get("ContactEmail")), "");
    }

    /** Web/Collect?type=goods|line&id=&loginUserId=: toggles the collection and goes back to the detail page. */
    private Reply collect(P p, int login) {
        String type = "line".equals(p.s("type")) ? "line" : "goods";
        int id = p.id("id");
        Rec t = (type.equals("goods") ? goods : lines).get(id), c = findCollection(login, type, id);
        if (t == null || !users.containsKey(login)) return html(200, page("收藏", "<p>收藏失败</p>", ""));
        if (c != null) {
            collections.remove(c);
        } else {
            collections.add(rec("CollectionId", ++seq, "UserId", login, "Type", type, "TargetId", id, "Time", now()));
        }
        return redirect("/Web/" + (type.equals("goods") ? "SupplyTradeDetails" : "ExpertLineDetails") + "?SourceNum=zzx&userId="
                + t.get("UserId") + "&loginUserId=" + login + "&followId=" + id);
    }

    /** Web/Follow?userId=&loginUserId=&from=hall|show: toggles the follow and goes back to the company page. */
    private Reply follow(P p, int login) {
        int userId = p.id("userId");
        Rec f = findFollow(login, userId);
        if (!users.containsKey(userId) || !users.containsKey(login)) return html(200, page("关注", "<p>关注失败</p>", ""));
        if (f != null) {
            follows.remove(f);
        } else {
            follows.add(rec("i_ui_identifier", login, "i_collection_identifier", userId, "dt_collection_time", now(), "nvc_source_num", "zzx"));
        }
        return redirect("show".equals(p.s("from")) ? "/Web/CompanyShow?userId=" + userId + "&loginUserId=" + login
                : "/Web/CompanyExhibitionHall?SourceNum=zzx&userId=" + userId + "&loginUserId=" + login);
    }

    private static Reply redirect(String location) {
        return new Reply(302, HTML, new byte[0], location);
    }

    // ------------------------------------------------------------------ seed

    private void seed() throws IOException {
        JsonObject s;
        try (Reader r = new InputStreamReader(seedStream(), UTF_8)) {
            s = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (JsonElement pe : s.getAsJsonArray("areas")) {
            Area p = area(pe.getAsJsonObject(), null, provById);
            provs.add(p);
            for (JsonElement ce : pe.getAsJsonObject().getAsJsonArray("cities")) {
                Area c = area(ce.getAsJsonObject(), p, cityById);
                for (JsonElement ye : ce.getAsJsonObject().getAsJsonArray("counties")) {
                    area(ye.getAsJsonObject(), c, countyById);
                }
            }
        }
        for (Map.Entry<String, JsonElement> d : s.getAsJsonObject("dicts").entrySet()) {
            List<Rec> rows = new ArrayList<>();
            for (JsonElement e : d.getValue().getAsJsonArray()) {
                rows.add(rec("Id", e.getAsJsonObject().get("Id").getAsInt(), "DictName", e.getAsJsonObject().get("DictName").getAsString()));
            }
            dicts.put(d.getKey().toLowerCase(Locale.ROOT), rows);
        }
        for (JsonElement e : s.getAsJsonArray("hotSearch")) {
            hotSearch.add(e.getAsString());
        }
        for (JsonElement e : s.getAsJsonArray("splash")) {
            splash.add(e.getAsString());
        }
        for (JsonElement e : s.getAsJsonArray("banners")) {
            banners.add(e.getAsString());
        }
        for (JsonElement ue : s.getAsJsonArray("users")) {
            JsonObject uo = ue.getAsJsonObject();
            P p = toP(uo);
            register(p, false);
            int uid = (Integer) findUser(p.s("UserName")).get("UserId");
            p.m.put("UserId", String.valueOf(uid));
            saveExtendedUser(p);
            users.get(uid).put("_abstract", p.raw("abstract"));
            JsonArray cs = uo.getAsJsonArray("contacts");
            for (int i = 0; cs != null && i < cs.size(); i++) {
                P c = toP(cs.get(i).getAsJsonObject());
                c.m.put("UserId", String.valueOf(uid));
                c.m.put("Id", i == 0 ? String.valueOf(userContacts(uid).get(0).get("Id")) : "0");
                saveContact(c);
            }
            for (String kind : new String[]{"goods", "lines"}) {
                for (JsonElement ge : uo.getAsJsonArray(kind)) {
                    P g = toP(ge.getAsJsonObject());
                    Area city = cityById.get(g.id("OriginCityId"));
                    g.m.put("UserId", String.valueOf(uid));
                    g.m.put("NodeType", "4");
                    g.m.put("ResourcePlatform", city == null ? "0315" : city.code);
                    g.m.put("SourceNum", "zzx");
                    g.m.put("ReleaseSource", "2");
                    if (kind.equals("goods")) {
                        saveGoods(g);
                    } else {
                        saveLine(g);
                    }
                }
            }
        }
    }

    private static Area area(JsonObject o, Area parent, Map<Integer, Area> index) {
        Area a = new Area();
        a.id = o.get("id").getAsInt();
        a.name = o.get("name").getAsString();
        a.code = o.has("code") ? o.get("code").getAsString() : null;
        a.pinyin = o.has("pinyin") ? o.get("pinyin").getAsString() : "";
        a.hot = o.has("hot") ? o.get("hot").getAsInt() : 0;
        a.sort = index.size() + 1;
        a.parent = parent;
        if (parent != null) parent.kids.add(a);
        index.put(a.id, a);
        return a;
    }

    /** seed.json as a class-path resource (stubs/server is a test resource dir), else from the working dir or the class location. */
    private static InputStream seedStream() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        if (in != null) return in;
        List<File> tries = new ArrayList<>();
        tries.add(new File("stubs/server/seed.json"));
        try {
            for (File d = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()); d != null; d = d.getParentFile()) {
                tries.add(new File(d, "stubs/server/seed.json"));
            }
        } catch (Exception ignored) {
            // no code source: the working-dir path is the only try
        }
        for (File f : tries) {
            if (f.isFile()) return new FileInputStream(f);
        }
        throw new IOException("seed.json not found (expected at stubs/server/seed.json)");
    }

    private static P toP(JsonObject o) {
        P p = new P();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive()) p.m.put(e.getKey(), e.getValue().getAsString());
        }
        return p;
    }

    // ------------------------------------------------------------------ helpers

    private static List<Rec> filter(Collection<Rec> rows, java.util.function.Predicate<Rec> keep) {
        return rows.stream().filter(keep).collect(Collectors.toList());
    }

    private static Rec rec(Object... kv) {
        Rec r = new Rec();
        for (int i = 0; i < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        return r;
    }

    /** The user without the private "_" keys (password hash, third-party ids, abstract). */
    private static Rec pub(Rec u) {
        Rec r = new Rec(u);
        r.keySet().removeIf(k -> k.startsWith("_"));
        return r;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String nz(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** Lowercase hex MD5 of the UTF-8 bytes (what the app's StrUtil.getMD5Str sends as PasswordMd5). */
    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String h(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A JS string literal (of the value's text, "" for null) that is also safe inside a double-quoted HTML attribute. */
    private static String js(Object o) {
        StringBuilder b = new StringBuilder("'");
        for (char c : nz(o).toCharArray()) {
            b.append("'\"\\<>&".indexOf(c) >= 0 || c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return b.append('\'').toString();
    }

    private static String mime(String key) {
        return key.endsWith(".png") ? "image/png" : key.endsWith(".jpg") || key.endsWith(".jpeg") ? "image/jpeg"
                : key.endsWith(".gif") ? "image/gif" : "application/octet-stream";
    }

    /** A small RGB PNG: one colour with a lighter band across the middle. */
    private static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        int light = ((rgb >> 16 & 255) + 255) / 2 << 16 | ((rgb >> 8 & 255) + 255) / 2 << 8 | ((rgb & 255) + 255) / 2;
        for (int y = 0; y < h; y++) {
            raw.write(0);
            int c = y > h * 2 / 5 && y < h * 3 / 5 ? light : rgb;
            for (int x = 0; x < w; x++) {
                raw.writeBytes(new byte[]{(byte) (c >> 16), (byte) (c >> 8), (byte) c});
            }
        }
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ------------------------------------------------------------------ small types

    /** A stored record; its keys are the JSON keys (the entities' field names). */
    private static final class Rec extends LinkedHashMap<String, Object> {
        private static final long serialVersionUID = 1L;

        Rec() {
        }

        Rec(Map<String, Object> m) {
            super(m);
        }
    }

    /** A province (kids = cities), city (kids = counties, code = area code) or county. */
    private static final class Area {
        int id, hot, sort;
        String name, code, pinyin;
        Area parent;
        final List<Area> kids = new ArrayList<>();
    }

    /** Request parameters: query string, urlencoded and multipart body merged, names without case. */
    private static final class P {
        final Map<String, String> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        byte[] file;
        String fileName;

        String raw(String k) {
            return m.get(k);
        }

        /** Trimmed value; null when absent, empty or "null". */
        String s(String k) {
            String v = m.get(k) == null ? "" : m.get(k).trim();
            return v.isEmpty() || v.equals("null") ? null : v;
        }

        int i(String k) {
            return parse(s(k));
        }

        /** An id: 0 when absent, not a number or negative ("-1" = 全部). */
        int id(String k) {
            return Math.max(i(k), 0);
        }

        double d(String k) {
            try {
                return s(k) == null ? 0 : Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean b(String k) {
            return "true".equalsIgnoreCase(s(k)) || "1".equals(s(k));
        }

        static int parse(String v) {
            try {
                return v == null ? 0 : (int) Math.round(Double.parseDouble(v.trim()));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private static final class Reply {
        final int code;
        final String type, location;
        final byte[] body;

        Reply(int code, String type, byte[] body, String location) {
            this.code = code;
            this.type = type;
            this.body = body;
            this.location = location;
        }
    }
}
