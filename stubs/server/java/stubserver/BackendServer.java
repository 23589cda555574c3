/*
 * Stands in for the app's backend server, which does not exist here: a small working HTTP server on
 * 127.0.0.1 (free port), data in memory loaded from /seed.json, what a request stores a later request
 * reads back. Every JSON answer carries code (200 unless a rule refuses), info and msg.
 * Requests: form-encoded POST, multipart/form-data when files are attached, or a query string (GET/DELETE).
 *
 * Endpoints (path relative to the base URL; ConnectUrl.NAME = base + lower-case name):
 *   loginsend_code        phone -> SMS code (logged, see lastSmsCode)
 *   loginlogin            phone, code -> data: UserInfoBean (a new phone becomes a new driver)
 *   userindex             user_id -> data: UserInfoBean
 *   useruser_edit         user_id, [name, is_party, company_name, Idcard], files [img, driving_book, driving_book_f, ...]
 *   loginverification     user_id -> 203 banned, 201 refused, 202 licence photos missing, 204 no truck, 200 verified
 *   usergetcarnavigation  user_id -> data: truck, or 100 when none
 *   userinsertsavecar     user_id, [id], carword, carnumber, cartype, carkg, cariskg, carlong, carwide, carhigh, axisnumber
 *   url_bind_wx           user_id, openid
 *   goodsdistribution     lat, lng, page -> data.info: free goods by distance
 *   goodssource           fsheng/fshi/fqu (origin), sheng/shi/qu (destination), management (car type), order 1/2, lat, lng, page
 *   goodsstate            id -> status (0 free, 1..4 driver's order, 6 cancelled)
 *   goodsorder_details    o_id, user_id, lat, lng -> data.info (viewing a free listing writes a search record)
 *   goodsmore_details     o_id -> data {goods_name, packing, unloading, vehicle_type, special}
 *   userrecord            user_id, page -> data: listings the driver looked at
 *   goodscarset           -> data: car types
 *   goodsupdateorderstatus id, status 1 (car_id, earnest_money) | 2 (files cargo_img[i]) | 3 (additional) | 6 (cancel_order_type, damages)
 *   goodscall_push        user_id, id -> the driver has called the shipper (is_phone 0 -> 1)
 *   goodsagreements       o_id -> data, users, car_users;  goodsagreement  o_id, appointment, car_nums, last_times -> driver signs
 *   logintruck            -> res: agreement HTML
 *   usermyorder           user_id, [status], page -> data: the driver's orders
 *   paygetmoney           order_id, user_id -> balance check text;  payyuepay  orderSn -> deposit taken from the balance
 *   paypay                orderSn, type 1 (Alipay order string) | 2 (WeChat fields) | 3 (balance) -> deposit, or the damages a cancel awaits
 *   paylistorderstauts    id -> 202 once the shipper has paid;  paygeterweimaurl  order_id -> url of a QR image
 *   usercomment           user_id, type 1 received | 2 given | 3 awaiting -> data.data
 *   goodscomment          o_id -> data {data, des};  goodsevaluate  user_id, to_user_id, o_id, type, content, describe_id
 *   loginregion           sid ("" or "0" provinces, else children) -> data [{id, name}]
 *   servicerotation        -> data: banners
 *   logincustomer_service [id] -> law_dat {title, liebiao}; or name, phone, guest -> message stored
 *   loginarticle          id -> res (HTML), data {id, post_title, post_content}
 *   loginfeed_back        user_id, text;  serviceregulations -> data: URL of the violation lookup page
 *   serviceaid            type 1..6 -> data {type, content}
 *   servicenearby         lat, lng, [type] -> list [{id, type, name, address, phone, lat, lng, distance}]
 *   goodscommonlys        user_id -> common {fa, shou};  goodscommon_address  user_id, [id], type 1|2, hair_*|collect_*;  goodscommon_del  id
 *   server/Refund/txMoney, addYueMoney, getzfb, bindingzfb, server/refund/getWithdrawal (any case),
 *   server/bank/index, delete, send_code, check_code, cash, icon_list, add     -- the wallet (Fuel, data in "data")
 *   image/<path>          uploaded bytes, or a placeholder PNG for seeded static/ paths;  page/<name>  seeded HTML
 *   shipper/pay           order_id -> the shipper pays the freight (3 -> 4) or awaited damages;  shipper/sign  order_id -> the shipper signs
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {

    private static BackendServer instance;
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final String[] TRUCK_TYPES = {"微型货车", "轻型货车", "中型货车", "重型货车"};
    private static final String[] CAR_FIELDS = {"carword", "carnumber", "cartype", "carkg", "cariskg", "carlong", "carwide", "carhigh", "axisnumber"};
    private static final String[] EDIT_TEXT = {"name", "is_party", "company_name", "Idcard"};
    private static final String[] EDIT_FILES = {"img", "driving_book", "driving_book_f", "front_identity_documents", "back_identity_documents"};
    private static final String[] LEVELS = {"province", "city", "region"};

    private final HttpServer http;
    private final String base;
    private final byte[] placeholder = placeholderPng();
    private final Random random = new Random();
    private final Map<String, BiFunction<String, Req, JsonObject>> api = new HashMap<>();

    // State; reset() reloads it from the seed.
    private JsonObject seed;
    private final Map<String, JsonObject> regions = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> shippers = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> cars = new HashMap<>();      // by driver id, one truck each
    private final Map<String, JsonObject> zfb = new HashMap<>();       // Alipay binding by driver id
    private final List<JsonObject> routes = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> searches = new ArrayList<>();
    private final List<JsonObject> notes = new ArrayList<>();          // feedback and service messages
    private final List<JsonObject> cards = new ArrayList<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Set<String> smsChecked = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int seq;
    private int pageSize;
    private String htmlPath;   // answered once with an HTML page and status 200, see htmlPageOnce

    private BackendServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        on(this::user, "loginsend_code", "loginlogin", "userindex", "useruser_edit", "loginverification",
                "usergetcarnavigation", "userinsertsavecar", "url_bind_wx");
        on(this::goods, "goodsdistribution", "goodssource", "goodsstate", "goodsorder_details", "goodsmore_details",
                "userrecord", "goodscarset");
        on(this::order, "goodsupdateorderstatus", "goodscall_push", "goodsagreements", "goodsagreement", "logintruck",
                "usermyorder", "shipper/pay", "shipper/sign");
        on(this::pay, "paygetmoney", "payyuepay", "paypay", "paylistorderstauts", "paygeterweimaurl");
        on(this::comment, "usercomment", "goodscomment", "goodsevaluate");
        on(this::service, "loginregion", "servicerotation", "logincustomer_service", "loginarticle", "loginfeed_back",
                "serviceregulations", "serviceaid", "servicenearby");
        on(this::route, "goodscommonlys", "goodscommon_address", "goodscommon_del");
        on(this::wallet, "server/refund/txmoney", "server/refund/addyuemoney", "server/refund/getzfb",
                "server/refund/bindingzfb", "server/refund/getwithdrawal", "server/bank/index", "server/bank/delete",
                "server/bank/send_code", "server/bank/check_code", "server/bank/cash", "server/bank/icon_list", "server/bank/add");
        reset();
        // The dispatcher thread inherits daemon from the thread that starts it, so a test JVM can exit.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---------------------------------------------------------------- API for tests and the start

    /**
     * The one server of this JVM/classloader, on the port of System property "huoyun.server" when it
     * is set (the test build reserves one, so the app's start already points there), else a free one;
     * sets the property to its base URL.
     */
    public static synchronized BackendServer get() {
        if (instance == null) {
            String set = System.getProperty("huoyun.server");
            instance = new BackendServer(set == null ? 0 : java.net.URI.create(set).getPort());
        }
        System.setProperty("huoyun.server", instance.base);
        return instance;
    }

    public static void main(String[] args) throws InterruptedException {
        instance = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.setProperty("huoyun.server", instance.base);
        System.out.println("Backend server stand-in listening on " + instance.base);
        new CountDownLatch(1).await();
    }

    public String baseUrl() {
        return base;
    }

    /** Reloads the seed: every stored change is dropped. */
    public synchronized void reset() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Map<?, ?> m : Arrays.asList(regions, users, shippers, orders, cars, zfb, sms, files)) m.clear();
        for (List<?> l : Arrays.asList(routes, comments, searches, notes, cards, withdrawals)) l.clear();
        smsChecked.clear();
        seq = 10000;
        pageSize = 10;
        htmlPath = null;
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            JsonArray a = e.getAsJsonArray();
            regions.put(a.get(0).getAsString(), obj("id", a.get(0), "name", a.get(1), "pid", a.get(2)));
        }
        load(users, "drivers", "driver_defaults");
        load(shippers, "shippers", null);
        load(orders, "orders", "order_defaults");
        for (JsonObject o : orders.values()) {
            for (String side : new String[]{"hair", "collect"}) {
                JsonObject r = regions.get(s(o, side + "_region_id"));
                for (int i = 2; i >= 0; r = regions.get(s(r, "pid")), i--) {
                    put(o, side + "_" + LEVELS[i] + "_id", s(r, "id"), side + "_" + LEVELS[i] + "_name", s(r, "name"));
                }
            }
            put(o, "car_name", s(find(seed.getAsJsonArray("car_types"), "id", s(o, "management")), "car_name"));
        }
        for (JsonObject c : list("cars")) cars.put(s(c, "user_id"), c);
        for (JsonObject z : list("zfb")) zfb.put(s(z, "user_id"), z);
        comments.addAll(list("comments"));
        cards.addAll(list("cards"));
        withdrawals.addAll(list("withdrawals"));
    }

    /** Rows per page of the paged lists (10 after reset); a test makes pages short to see paging. */
    public synchronized void pageSize(int rows) {
        pageSize = rows;
    }

    /** The next request to this path gets an HTML error page with status 200 instead of JSON, as a proxy may send. */
    public synchronized void htmlPageOnce(String path) {
        htmlPath = path.toLowerCase(Locale.ROOT);
    }

    /** The last SMS code sent to a phone (login or wallet), or null. */
    public synchronized String lastSmsCode(String phone) {
        return sms.get(phone);
    }

    /** The shipper pays the freight of a delivered order (same as POST shipper/pay). */
    public synchronized JsonObject shipperPay(String orderId) {
        return order("shipper/pay", new Req().with("order_id", orderId));
    }

    /** The shipper signs the transport agreement (same as POST shipper/sign). */
    public synchronized JsonObject shipperSign(String orderId) {
        return order("shipper/sign", new Req().with("order_id", orderId));
    }

    /** Copies of stored records, for tests to check what the server holds. */
    public synchronized JsonObject order(String id) {
        JsonObject o = orders.get(id);
        return o == null ? null : o.deepCopy();
    }

    public synchronized JsonObject user(String id) {
        JsonObject u = users.get(id);
        return u == null ? null : u.deepCopy();
    }

    // ---------------------------------------------------------------- endpoint groups

    private JsonObject user(String path, Req r) {
        if (path.equals("loginsend_code")) {
            return r.s("phone").matches("1\\d{10}") ? sendSms(r.s("phone")) : res(201, "请输入正确的手机号");
        }
        if (path.equals("loginlogin")) {
            String phone = r.s("phone");
            if (r.s("code").isEmpty() || !r.s("code").equals(sms.get(phone))) return res(201, "验证码错误");
            JsonObject u = first(users.values(), x -> phone.equals(s(x, "phone")));
            if (u == null) {
                u = seed.getAsJsonObject("driver_defaults").deepCopy();
                put(u, "id", next(), "phone", phone, "name", "司机" + phone.substring(7), "create_time", now());
                users.put(s(u, "id"), u);
            }
            return res(200, "登录成功", "data", u.deepCopy());
        }
        JsonObject u = users.get(r.s("user_id"));
        if (u == null) return res(201, "用户不存在");
        String uid = s(u, "id");
        switch (path) {
            case "userindex":
                return res(200, "获取成功", "data", u.deepCopy());
            case "useruser_edit":
                for (String k : EDIT_TEXT) if (r.p.containsKey(k)) put(u, k, r.s(k));
                for (String k : EDIT_FILES) if (r.files.containsKey(k)) put(u, k, store(k, r.files.get(k)));
                // No reviewer here: both licence photos present approve a driver waiting for review.
                if ("0".equals(s(u, "status")) && !s(u, "driving_book").isEmpty() && !s(u, "driving_book_f").isEmpty()) {
                    put(u, "status", "2");
                }
                return res(200, "修改成功");
            case "loginverification":
                if ("1".equals(s(u, "is_prohibit"))) return res(203, "账号已被禁用，请联系客服");
                if ("1".equals(s(u, "status"))) return res(201, "认证未通过：" + s(u, "reason"));
                if (s(u, "driving_book").isEmpty() || s(u, "driving_book_f").isEmpty()) return res(202, "请先完成车主认证");
                if (!cars.containsKey(uid)) return res(204, "请先完善车辆信息");
                return res(200, "已认证");
            case "usergetcarnavigation":
                return cars.containsKey(uid) ? res(200, "获取成功", "data", cars.get(uid).deepCopy()) : res(100, "暂无车辆信息");
            case "userinsertsavecar": {
                JsonObject c = cars.get(uid);
                if (r.s("carnumber").isEmpty()) return res(201, "请填写车牌号");
                if (!r.s("id").isEmpty() && (c == null || !r.s("id").equals(s(c, "id")))) return res(201, "车辆不存在");
                if (c == null) cars.put(uid, c = obj("id", next(), "user_id", uid));
                for (String k : CAR_FIELDS) put(c, k, r.s(k));
                String type = r.s("cartype");
                put(u, "car_num", r.s("carword") + r.s("carnumber"), "car_name", type.matches("[0-3]") ? TRUCK_TYPES[Integer.parseInt(type)] : type,
                        "length", r.s("carlong").isEmpty() ? "" : r.s("carlong") + "米");
                return res(200, "保存成功");
            }
            default: // url_bind_wx
                if (r.s("openid").isEmpty()) return res(201, "微信授权失败");
                put(u, "openid", r.s("openid"));
                return res(200, "绑定成功");
        }
    }

    private JsonObject goods(String path, Req r) {
        switch (path) {
            case "goodsdistribution": {
                List<JsonObject> free = filter(orders.values(), o -> "0".equals(s(o, "status")));
                free.sort(Comparator.comparingDouble(o -> toLoading(r, o)));
                return res(200, "获取成功", "data", obj("info", views(page(free, r), r)));
            }
            case "goodssource": {
                List<JsonObject> found = filter(orders.values(), o -> "0".equals(s(o, "status"))
                        && inRegion(o, "hair", r.s("fsheng"), r.s("fshi"), r.s("fqu"))
                        && inRegion(o, "collect", r.s("sheng"), r.s("shi"), r.s("qu"))
                        && (unset(r.s("management")) || r.s("management").equals(s(o, "management"))));
                String order = r.s("order");
                if (order.equals("1") || order.equals("2")) {   // by time of dispatch, 1 earliest first, 2 latest first
                    Comparator<JsonObject> byTime = Comparator.comparing(o -> s(o, "fahuotime"));
                    found.sort(order.equals("1") ? byTime : byTime.reversed());
                } else {
                    found.sort(Comparator.comparingDouble(o -> toLoading(r, o)));
                }
                return res(200, "获取成功", "data", views(page(found, r), r));
            }
            case "userrecord": {
                List<JsonObject> seen = new ArrayList<>();
                for (JsonObject x : searches) if (r.s("user_id").equals(s(x, "user_id"))) seen.add(orders.get(s(x, "oid")));
                return res(200, "获取成功", "data", views(page(seen, r), r));
            }
            case "goodscarset":
                return res(200, "获取成功", "data", seed.getAsJsonArray("car_types").deepCopy());
            default:
                break;
        }
        JsonObject o = orders.get(r.s("id", "o_id"));
        if (o == null) return res(201, "订单不存在");
        if (path.equals("goodsstate")) return res(200, "获取成功", "status", s(o, "status"));
        if (path.equals("goodsmore_details")) {
            return res(200, "获取成功", "data", obj("goods_name", s(o, "goods_name"), "packing", s(o, "packing"),
                    "unloading", s(o, "unloading"), "vehicle_type", s(o, "car_name"), "special", s(o, "special")));
        }
        // goodsorder_details: a driver looking at a free listing leaves a search record (newest first)
        String uid = r.s("user_id");
        if (users.containsKey(uid) && "0".equals(s(o, "status"))) {
            searches.removeIf(x -> uid.equals(s(x, "user_id")) && s(o, "id").equals(s(x, "oid")));
            searches.add(0, obj("user_id", uid, "oid", s(o, "id")));
        }
        JsonObject v = view(o, r);
        put(v, "distance", km(d(s(o, "lat1")), d(s(o, "lng1")), d(s(o, "lat2")), d(s(o, "lng2"))));
        return res(200, "获取成功", "data", obj("info", v));
    }

    private JsonObject order(String path, Req r) {
        if (path.equals("logintruck")) return res(200, "获取成功", "res", seed.get("agreement"));
        if (path.equals("usermyorder")) {
            String uid = r.s("user_id");
            String status = r.s("status");
            List<JsonObject> mine = filter(orders.values(), o -> !uid.isEmpty() && uid.equals(s(o, "car_id"))
                    && (status.isEmpty() || status.equals("-1") || status.equals(s(o, "status"))));
            mine.sort(Comparator.comparingLong((JsonObject o) -> Long.parseLong(s(o, "take_time"))).reversed());
            return res(200, "获取成功", "data", views(page(mine, r), r));
        }
        JsonObject o = orders.get(r.s("id", "o_id", "order_id"));
        if (o == null) return res(201, "订单不存在");
        String from = s(o, "status");
        JsonObject shipper = shippers.get(s(o, "user_id"));
        JsonObject driver = users.get(s(o, "car_id"));
        switch (path) {
            case "goodsupdateorderstatus":
                return changeStatus(o, r);
            case "goodscall_push":
                if (driver == null || !r.s("user_id").equals(s(driver, "id"))) return res(201, "无权操作该订单");
                if ("0".equals(s(o, "is_phone"))) put(o, "is_phone", "1");
                return res(200, "已通知货主");
            case "goodsagreements": {
                JsonObject owner = obj("img", s(shipper, "img"), "type", "1", "phone", s(shipper, "phone"), "name", s(shipper, "name"),
                        "company_name", s(shipper, "company_name"), "company_address", s(shipper, "company_address"));
                JsonObject carUser = obj("img", s(driver, "img"), "name", s(driver, "name"), "phone", s(driver, "phone"), "car_num", s(driver, "car_num"));
                return res(200, "获取成功", "data", view(o, r), "users", owner, "car_users", carUser);
            }
            case "goodsagreement":
                if (driver == null) return res(201, "订单尚未接单");
                if ("1".equals(s(o, "is_appointment_car"))) return res(201, "协议已签订");
                if (r.s("last_times").isEmpty()) return res(201, "请填写运费支付天数");
                put(o, "is_appointment_car", "1", "appointment", r.s("appointment"), "car_nums", r.s("car_nums"),
                        "last_times", r.s("last_times"), "appointment_car_time", now());
                return res(200, "签订成功");
            case "shipper/sign":
                if (driver == null) return res(201, "订单尚未接单");
                put(o, "is_appointment_users", "1", "appointment_users_time", now());
                return res(200, "货主已签订协议");
            default: // shipper/pay
                if ("3".equals(s(o, "is_phone")) && "1".equals(s(o, "cancel_order_type")) && "1".equals(from)) {
                    put(o, "status", "6", "damages_paid", "1");
                    put(driver, "money", money(d(s(driver, "money")) + d(s(o, "damages"))));
                    return res(200, "违约金已支付");
                }
                if (!"3".equals(from)) return res(201, "订单未送达，不能支付运费");
                put(o, "status", "4", "pay_time", now());
                if ("1".equals(s(o, "pay_status"))) {  // paid online: the freight goes to the driver's wallet
                    put(driver, "money", money(d(s(driver, "money")) + d(s(o, "freight_money")) + d(s(o, "additional"))));
                }
                put(driver, "counts", driver.get("counts").getAsInt() + 1);
                return res(200, "运费已支付");
        }
    }

    /** GOODSUPDATEORDERSTATUS: 0 -> 1 accept, 1 -> 2 pickup with photos, 2 -> 3 delivered, 1 -> 6 cancelled. */
    private JsonObject changeStatus(JsonObject o, Req r) {
        String from = s(o, "status");
        switch (r.s("status")) {
            case "1": {
                JsonObject driver = users.get(r.s("car_id"));
                if (driver == null) return res(201, "司机不存在");
                if (!from.equals("0")) return res(201, "该订单已被接单");
                String earnest = r.s("earnest_money").isEmpty() ? s(o, "earnest_money") : r.s("earnest_money");
                put(o, "status", "1", "car_id", s(driver, "id"), "earnest_money", earnest, "is_earnest", d(earnest) > 0 ? "0" : "1",
                        "is_phone", "0", "take_time", now());
                put(driver, "count", driver.get("count").getAsInt() + 1);
                return res(200, "接单成功");
            }
            case "2": {
                if (!from.equals("1")) return res(201, "当前订单不能确认接货");
                JsonArray imgs = new JsonArray();
                r.files.keySet().stream().filter(k -> k.startsWith("cargo_img")).sorted()
                        .forEach(k -> imgs.add(store("cargo", r.files.get(k))));
                if (imgs.size() == 0) return res(201, "请上传货物图片");
                put(o, "status", "2", "cargo_img", imgs);
                return res(200, "确认接货成功");
            }
            case "3":
                if (!from.equals("2")) return res(201, "当前订单不能确认送达");
                put(o, "status", "3", "additional", r.s("additional").isEmpty() ? "0" : r.s("additional"));
                return res(200, "确认送达成功");
            case "6": {
                if (!from.equals("1")) return res(201, "当前订单不能取消");
                if ("0".equals(s(o, "is_phone"))) return res(201, "取消前请先联系货主");
                String damages = r.s("damages").isEmpty() ? "0" : r.s("damages");
                put(o, "cancel_order_type", r.s("cancel_order_type"), "damages", damages);
                // with damages the order is cancelled once they are paid: is_phone 3, cancel_order_type
                // 1 the shipper pays them (shipper/pay), 2 the driver does (paypay)
                if (d(damages) > 0) put(o, "is_phone", "3");
                else put(o, "status", "6");
                return res(200, d(damages) > 0 ? "等待支付违约金" : "订单已取消");
            }
            default:
                return res(201, "订单状态错误");
        }
    }

    private JsonObject pay(String path, Req r) {
        JsonObject o = path.startsWith("pay") && r.p.containsKey("orderSn")
                ? first(orders.values(), x -> r.s("orderSn").equals(s(x, "order_sn"))) : orders.get(r.s("id", "order_id"));
        if (o == null) return res(201, "订单不存在");
        JsonObject driver = users.get(s(o, "car_id"));
        boolean penalty = "3".equals(s(o, "is_phone")) && "1".equals(s(o, "status"));
        double amount = d(s(o, penalty ? "damages" : "earnest_money"));
        switch (path) {
            case "paygetmoney":
                if (driver == null || !r.s("user_id").equals(s(driver, "id"))) return res(201, "订单不存在");
                if ("1".equals(s(o, "is_earnest"))) return res(201, "定金已支付");
                if (d(s(driver, "money")) < amount) return res(201, "余额不足，当前余额" + s(driver, "money") + "元");
                return res(200, "确认使用余额支付定金" + money(amount) + "元？当前余额" + s(driver, "money") + "元");
            case "payyuepay":
                return charge(o, driver, false);
            case "paypay":
                switch (r.s("type")) {
                    case "1":
                        // This order string carries no sign or sign_type, which a real Alipay app
                        // payment needs.
                        return res(200, "下单成功", "data", "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&out_trade_no="
                                + s(o, "order_sn") + "&total_amount=" + money(amount) + "&subject=" + (penalty ? "违约金" : "定金"));
                    case "2":
                        // This sign is a Java string hash, not one computed with a merchant key as
                        // WeChat Pay requires, so a real WeChat payment would refuse these fields.
                        return res(200, "下单成功", "data", obj("appid", "wx_stub_app", "noncestr", Long.toHexString(random.nextLong()),
                                "package", "Sign=WXPay", "partnerid", "1900000001", "prepayid", "wx" + now() + s(o, "id"),
                                "sign", Integer.toHexString((s(o, "order_sn") + amount).hashCode()).toUpperCase(Locale.ROOT), "timestamp", now()));
                    case "3":
                        return charge(o, driver, penalty);
                    default:
                        return res(201, "不支持的支付方式");
                }
            case "paylistorderstauts":
                return "4".equals(s(o, "status")) ? res(202, "货主已支付") : res(200, "等待货主支付");
            default: // paygeterweimaurl
                return res(200, "获取成功", "url", "static/wxpay_qr_" + s(o, "id") + ".png");
        }
    }

    /** Takes the deposit (or the damages a cancel awaits, which completes it) from the driver's balance. */
    private JsonObject charge(JsonObject o, JsonObject driver, boolean penalty) {
        if (driver == null) return res(201, "订单尚未接单");
        String flag = penalty ? "damages_paid" : "is_earnest";
        if ("1".equals(s(o, flag))) return res(201, "该订单已支付");
        double amount = d(s(o, penalty ? "damages" : "earnest_money"));
        double balance = d(s(driver, "money"));
        if (balance < amount) return res(201, "余额不足");
        put(driver, "money", money(balance - amount));
        put(o, flag, "1");
        if (penalty) put(o, "status", "6");
        return res(200, "支付成功", "data", new JsonObject());
    }

    private JsonObject comment(String path, Req r) {
        if (path.equals("usercomment")) {
            String uid = r.s("user_id");
            JsonArray rows = new JsonArray();
            String type = r.s("type");
            if (type.equals("3")) {    // awaiting the driver's rating
                for (JsonObject o : orders.values()) {
                    if (uid.equals(s(o, "car_id")) && "4".equals(s(o, "status")) && "0".equals(s(o, "is_comment_car"))) {
                        rows.add(commentRow(o, shippers.get(s(o, "user_id")), "", s(o, "pay_time"), ""));
                    }
                }
            } else {                   // 1 received, 2 given
                for (JsonObject c : comments) {
                    String other = type.equals("2") ? s(c, "to_user_id") : s(c, "user_id");
                    if (uid.equals(s(c, type.equals("2") ? "user_id" : "to_user_id"))) {
                        rows.add(commentRow(orders.get(s(c, "o_id")), shippers.get(other), s(c, "content"), s(c, "create_time"), s(c, "type")));
                    }
                }
            }
            return res(200, "获取成功", "data", obj("data", rows));
        }
        JsonObject o = orders.get(r.s("o_id"));
        if (o == null) return res(201, "订单不存在");
        if (path.equals("goodscomment")) {
            JsonObject shipper = shippers.get(s(o, "user_id"));
            String created = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZONE).format(Instant.ofEpochSecond(Long.parseLong(s(o, "create_time"))));
            return res(200, "获取成功", "data", obj("data", obj("img", s(shipper, "img"), "hair_province_name", s(o, "hair_province_name"),
                    "hair_city_name", s(o, "hair_city_name"), "collect_province_name", s(o, "collect_province_name"),
                    "collect_city_name", s(o, "collect_city_name"), "create_time", created), "des", seed.getAsJsonArray("comment_tags").deepCopy()));
        }
        // goodsevaluate
        if (!r.s("user_id").equals(s(o, "car_id")) || !"4".equals(s(o, "status"))) return res(201, "订单未完成，不能评价");
        if ("1".equals(s(o, "is_comment_car"))) return res(201, "该订单已评价");
        if (!r.s("type").matches("[123]")) return res(201, "请选择评价");
        comments.add(0, obj("id", next(), "user_id", r.s("user_id"), "to_user_id", s(o, "user_id"), "o_id", s(o, "id"),
                "content", r.s("content"), "type", r.s("type"), "describe_id", r.s("describe_id"), "create_time", now()));
        put(o, "is_comment_car", "1");
        return res(200, "评价成功");
    }

    private static JsonObject commentRow(JsonObject o, JsonObject who, String content, String time, String type) {
        return obj("o_id", s(o, "id"), "name", s(who, "name"), "img", s(who, "img"), "phone", s(who, "phone"),
                "goods_name", s(o, "goods_name"), "length", s(o, "length"), "car_name", s(o, "car_name"), "model", s(o, "model"),
                "content", content, "create_time", time, "type", type);
    }

    private JsonObject service(String path, Req r) {
        switch (path) {
            case "loginregion": {
                String sid = unset(r.s("sid")) ? "0" : r.s("sid");
                JsonArray data = new JsonArray();
                for (JsonObject x : regions.values()) if (sid.equals(s(x, "pid"))) data.add(obj("id", s(x, "id"), "name", s(x, "name")));
                return res(200, "获取成功", "data", data);
            }
            case "servicerotation":
                return res(200, "获取成功", "data", seed.getAsJsonArray("banners").deepCopy());
            case "logincustomer_service": {
                if (!r.s("name").isEmpty() && !r.s("phone").isEmpty()) {
                    notes.add(obj("kind", "message", "name", r.s("name"), "phone", r.s("phone"), "text", r.s("guest"), "time", now()));
                    return res(200, "留言成功，客服会尽快与您联系");
                }
                JsonArray articles = new JsonArray();
                for (JsonObject a : list("service_articles")) {
                    if (r.s("id").isEmpty() || r.s("id").equals(s(a, "cid"))) articles.add(obj("id", s(a, "id"), "post_title", s(a, "post_title")));
                }
                return res(200, "获取成功", "law_dat", obj("title", seed.getAsJsonArray("service_categories").deepCopy(), "liebiao", articles));
            }
            case "loginarticle": {
                JsonObject a = find(seed.getAsJsonArray("service_articles"), "id", r.s("id"));
                return a == null ? res(201, "文章不存在") : res(200, "获取成功", "res", s(a, "post_content"), "data", a.deepCopy());
            }
            case "loginfeed_back":
                if (r.s("text").trim().isEmpty()) return res(201, "请输入反馈内容");
                notes.add(obj("kind", "feedback", "user_id", r.s("user_id"), "text", r.s("text"), "time", now()));
                return res(200, "感谢您的反馈");
            case "serviceregulations":
                return res(200, "获取成功", "data", base + "page/weizhang");
            case "serviceaid": {
                String text = s(seed.getAsJsonObject("aid"), r.s("type"));
                return text.isEmpty() ? res(201, "暂无内容") : res(200, "获取成功", "data", obj("type", r.s("type"), "content", text));
            }
            default: { // servicenearby
                List<JsonObject> near = filter(list("nearby"), x -> r.s("type").isEmpty() || r.s("type").equals(s(x, "type")));
                near.sort(Comparator.comparingDouble(x -> dist(r, x, "lat", "lng")));
                JsonArray out = new JsonArray();
                for (JsonObject x : near) out.add(put(x, "distance", km(d(r.s("lat")), d(r.s("lng")), d(s(x, "lat")), d(s(x, "lng")))));
                return res(200, "获取成功", "list", out);
            }
        }
    }

    /** Common routes: type 1 loading (hair_*), type 2 unloading (collect_*), at most 3 of each. */
    private JsonObject route(String path, Req r) {
        String uid = r.s("user_id");
        if (path.equals("goodscommon_del")) {
            return routes.removeIf(x -> r.s("id").equals(s(x, "id"))) ? res(200, "删除成功") : res(201, "路线不存在");
        }
        if (!users.containsKey(uid)) return res(201, "用户不存在");
        if (path.equals("goodscommonlys")) {
            JsonArray fa = new JsonArray();
            JsonArray shou = new JsonArray();
            for (JsonObject x : routes) if (uid.equals(s(x, "user_id"))) ("1".equals(s(x, "type")) ? fa : shou).add(x.deepCopy());
            return res(200, "获取成功", "common", obj("fa", fa, "shou", shou));
        }
        String type = r.s("type");
        if (!type.equals("1") && !type.equals("2")) return res(201, "路线类型错误");
        JsonObject x = first(routes, y -> r.s("id").equals(s(y, "id")) && uid.equals(s(y, "user_id")));
        if (!r.s("id").isEmpty() && x == null) return res(201, "路线不存在");
        if (x == null) {
            if (filter(routes, y -> uid.equals(s(y, "user_id")) && type.equals(s(y, "type"))).size() >= 3) return res(201, "最多添加3条常用路线");
            routes.add(x = obj("id", next(), "user_id", uid));
        }
        put(x, "type", type);
        for (String side : new String[]{"hair", "collect"}) {
            for (String level : LEVELS) {
                for (String k : new String[]{side + "_" + level + "_id", side + "_" + level + "_name"}) put(x, k, r.s(k));
            }
        }
        return res(200, "保存成功");
    }

    private JsonObject wallet(String path, Req r) {
        String action = path.substring(path.lastIndexOf('/') + 1);
        if (action.equals("icon_list")) return res(200, "获取成功", "data", obj("info", seed.getAsJsonArray("banks").deepCopy()));
        if (action.equals("delete")) {
            return cards.removeIf(c -> r.s("id").equals(s(c, "id"))) ? res(200, "删除成功", "data", new JsonObject()) : res(201, "银行卡不存在");
        }
        if (action.equals("send_code") || action.equals("check_code")) {
            String phone = r.s("phone");
            if (first(users.values(), u -> phone.equals(s(u, "phone"))) == null) return res(201, "手机号未注册");
            if (action.equals("send_code")) return sendSms(phone);
            if (r.s("code").isEmpty() || !r.s("code").equals(sms.get(phone))) return res(201, "验证码错误");
            smsChecked.add(phone);
            return res(200, "验证成功", "data", new JsonObject());
        }
        JsonObject u = users.get(r.s("user_id"));
        if (u == null) return res(201, "用户不存在");
        String uid = s(u, "id");
        JsonObject rules = seed.getAsJsonObject("wallet");
        switch (action) {
            case "txmoney":
                return res(200, "获取成功", "data", obj("yue", s(u, "money"), "minmoney", s(rules, "minmoney"), "shouxufei", s(rules, "shouxufei")));
            case "addyuemoney": {
                JsonObject z = zfb.get(uid);
                return z == null ? res(201, "请先绑定支付宝") : withdraw(u, r.s("money"), s(z, "zfbnumber"), s(z, "zfbname"), "1");
            }
            case "getzfb":
                return zfb.containsKey(uid) ? res(200, "获取成功", "data", zfb.get(uid).deepCopy()) : res(201, "未绑定支付宝");
            case "bindingzfb":
                if (r.s("zfbname").isEmpty() || r.s("zfbnumber").isEmpty()) return res(201, "请填写支付宝账号和姓名");
                zfb.put(uid, obj("id", next(), "zfbname", r.s("zfbname"), "zfbnumber", r.s("zfbnumber"), "create_time", now(),
                        "user_id", uid, "type", "2"));
                return res(200, "绑定成功", "data", new JsonObject());
            case "getwithdrawal":
                return res(200, "获取成功", "data", obj("info", toArray(filter(withdrawals, w -> uid.equals(s(w, "user_id"))))));
            case "index":
                return res(200, "获取成功", "data", obj("info", toArray(filter(cards, c -> uid.equals(s(c, "user_id"))))));
            case "add": {
                for (String k : new String[]{"acc_name", "bank_name", "bank_addr", "bank_number"}) {
                    if (r.s(k).trim().isEmpty()) return res(201, "请填写完整的银行卡信息");
                }
                if (!r.s("bank_number").matches("\\d{12,19}")) return res(201, "银行卡号格式不正确");
                JsonObject bank = find(seed.getAsJsonArray("banks"), "bank_name", r.s("bank_name"));
                cards.add(obj("id", next(), "acc_name", r.s("acc_name"), "type", "2", "user_id", uid, "bank_number", r.s("bank_number"),
                        "bank_addr", r.s("bank_addr"), "bank_name", r.s("bank_name"), "create_time", now(), "icon", s(bank, "icon")));
                return res(200, "添加成功", "data", new JsonObject());
            }
            default: { // cash: to a bank card, after the SMS check
                JsonObject card = first(cards, c -> r.s("bank_id").equals(s(c, "id")) && uid.equals(s(c, "user_id")));
                if (card == null) return res(201, "银行卡不存在");
                if (!smsChecked.contains(s(u, "phone"))) return res(201, "请先完成短信验证");
                JsonObject done = withdraw(u, r.s("trn_amt"), s(card, "bank_number"), s(card, "acc_name"), "2");
                if (done.get("code").getAsInt() == 200) smsChecked.remove(s(u, "phone"));
                return done;
            }
        }
    }

    /** Lowers the balance and writes a withdrawal record (type 1 Alipay, 2 bank card). */
    private JsonObject withdraw(JsonObject u, String amountText, String account, String name, String type) {
        JsonObject rules = seed.getAsJsonObject("wallet");
        double amount = d(amountText);
        double balance = d(s(u, "money"));
        double fee = d(s(rules, "shouxufei"));
        if (amount <= 0) return res(201, "请输入提现金额");
        if (amount > balance) return res(201, "余额不足");
        if (amount < d(s(rules, "minmoney"))) return res(201, "最小提现金额为" + s(rules, "minmoney") + "元");
        put(u, "money", money(balance - amount));
        String id = next();
        withdrawals.add(0, obj("id", id, "user_id", s(u, "id"), "money", money(amount), "status", "审核中",
                "create_time", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZONE).format(Instant.now()),
                "out_biz_no", "TX" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZONE).format(Instant.now()) + id,
                "pay_account", account, "name", name, "type", type, "status_time", "", "admin_id", "", "shouxufei", money(fee),
                "tixianmoney", money(amount - fee), "user_type", "2", "color", "2"));
        return res(200, "提现申请已提交", "data", obj("yue", s(u, "money")));
    }

    private JsonObject sendSms(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        sms.put(phone, code);
        System.out.println("[server stand-in] SMS to " + phone + ": verification code " + code);
        return res(200, "验证码已发送", "data", new JsonObject());
    }

    // ---------------------------------------------------------------- order views

    /** An order as the app's beans read it: stored fields plus the shipper's and driver's, and distances. */
    private JsonObject view(JsonObject o, Req r) {
        JsonObject v = o.deepCopy();
        JsonObject shipper = shippers.get(s(o, "user_id"));
        JsonObject driver = users.get(s(o, "car_id"));
        put(v, "oid", s(o, "id"), "to_user_id", s(o, "user_id"), "name", s(shipper, "name"), "user_name", s(shipper, "name"),
                "user_phone", s(shipper, "phone"), "phone", s(shipper, "phone"), "img", s(shipper, "img"),
                "company_name", s(shipper, "company_name"), "counts", shipper.get("counts"), "count", shipper.get("count"),
                "rate", shipper.get("rate"), "car_phone", s(driver, "phone"), "car_num", s(driver, "car_num"),
                "carname", s(o, "car_name"), "beizhu", s(o, "remarks"), "code", s(o, "order_sn"), "order_xy", s(o, "order_sn"),
                "sum", money(d(s(o, "freight_money")) + d(s(o, "additional"))),
                "goodslistdata", s(o, "goods_name") + " " + s(o, "wight") + "吨 " + s(o, "area") + "方");
        String toLoading = km(d(r.s("lat")), d(r.s("lng")), d(s(o, "lat1")), d(s(o, "lng1")));
        return put(v, "distance", toLoading, "collect_distance", toLoading);
    }

    private JsonArray views(List<JsonObject> list, Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(view(o, r));
        return a;
    }

    private List<JsonObject> page(List<JsonObject> all, Req r) {
        int from = Math.max(0, (int) d(r.s("page"))) * pageSize;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    private static boolean inRegion(JsonObject o, String side, String... ids) {
        for (int i = 0; i < 3; i++) {
            if (!unset(ids[i]) && !ids[i].equals(s(o, side + "_" + LEVELS[i] + "_id"))) return false;
        }
        return true;
    }

    private static double toLoading(Req r, JsonObject o) {
        return dist(r, o, "lat1", "lng1");
    }

    private static double dist(Req r, JsonObject o, String lat, String lng) {
        String s = km(d(r.s("lat")), d(r.s("lng")), d(s(o, lat)), d(s(o, lng)));
        return s.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(s);
    }

    /** Great-circle distance in km with one decimal; "" when a point is unknown (0, 0). */
    private static String km(double lat1, double lng1, double lat2, double lng2) {
        if ((lat1 == 0 && lng1 == 0) || (lat2 == 0 && lng2 == 0)) return "";
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return String.format(Locale.ROOT, "%.1f", 6371 * 2 * Math.asin(Math.sqrt(a)));
    }

    // ---------------------------------------------------------------- HTTP

    private void on(BiFunction<String, Req, JsonObject> group, String... paths) {
        for (String p : paths) api.put(p, group);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                if (path.startsWith("image/")) {
                    String p = path.substring(6);
                    out = files.containsKey(p) ? files.get(p) : p.startsWith("static/") ? placeholder : null;
                    type = p.endsWith(".png") ? "image/png" : "image/jpeg";
                } else if (path.startsWith("page/")) {
                    String html = s(seed.getAsJsonObject("pages"), path.substring(5));
                    out = html.isEmpty() ? null : html.getBytes(UTF_8);
                    type = "text/html;charset=utf-8";
                } else if (path.toLowerCase(Locale.ROOT).equals(htmlPath)) {
                    htmlPath = null;
                    out = "<html><body>502 Bad Gateway</body></html>".getBytes(UTF_8);
                    type = "text/html;charset=utf-8";
                } else {
                    BiFunction<String, Req, JsonObject> group = api.get(path.toLowerCase(Locale.ROOT));
                    JsonObject res = group == null ? res(404, "没有这个接口: " + path)
                            : group.apply(path.toLowerCase(Locale.ROOT), Req.parse(ex, body));
                    out = res.toString().getBytes(UTF_8);
                }
            }
            if (out == null) {
                status = 404;
                out = new byte[0];
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = res(500, "服务器出错: " + e).toString().getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** Request parameters (query, form or multipart text parts) and uploaded files by part name. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();

        Req with(String k, String v) {
            p.put(k, v);
            return this;
        }

        /** The first of these parameters that was sent, or "". */
        String s(String... keys) {
            for (String k : keys) if (p.containsKey(k)) return p.get(k);
            return "";
        }

        static Req parse(HttpExchange ex, byte[] body) {
            Req r = new Req();
            r.form(ex.getRequestURI().getRawQuery());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct == null ? "" : ct);
            if (ct != null && ct.startsWith("multipart/") && b.find()) {
                r.multipart(body, ("--" + b.group(1)).getBytes(ISO_8859_1));
            } else {
                r.form(new String(body, UTF_8));
            }
            return r;
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8);
                if (!k.isEmpty()) p.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        }

        private void multipart(byte[] body, byte[] delimiter) {
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length + 2;                    // past the delimiter and its CRLF
                int next = indexOf(body, delimiter, start);
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(ISO_8859_1), start);
                if (next < 0 || headEnd < 0 || headEnd > next) return;
                String head = new String(body, start, headEnd - start, UTF_8);
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);   // without the CRLF before the next delimiter
                Matcher name = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (name.find()) {
                    if (file.find()) {
                        files.put(name.group(1), data);
                        fileNames.put(name.group(1), file.group(1));
                    } else {
                        p.put(name.group(1), new String(data, UTF_8));
                    }
                }
                at = next;
            }
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    // ---------------------------------------------------------------- small helpers

    private String store(String kind, byte[] data) {
        String path = "upload/" + kind + "_" + next() + ".jpg";
        files.put(path, data);
        return path;
    }

    private String next() {
        return String.valueOf(++seq);
    }

    private static String now() {
        return String.valueOf(Instant.now().getEpochSecond());
    }

    private void load(Map<String, JsonObject> into, String key, String defaults) {
        for (JsonObject x : list(key)) {
            JsonObject o = defaults == null ? new JsonObject() : seed.getAsJsonObject(defaults).deepCopy();
            for (Map.Entry<String, JsonElement> e : x.entrySet()) o.add(e.getKey(), e.getValue());
            into.put(s(o, "id"), o);
        }
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) l.add(e.getAsJsonObject().deepCopy());
        return l;
    }

    private static JsonArray toArray(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o.deepCopy());
        return a;
    }

    private static List<JsonObject> filter(Iterable<JsonObject> all, Predicate<JsonObject> test) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all) if (test.test(o)) l.add(o);
        return l;
    }

    private static JsonObject first(Iterable<JsonObject> all, Predicate<JsonObject> test) {
        for (JsonObject o : all) if (test.test(o)) return o;
        return null;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    /** A field as text; "" for a missing object or field. */
    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean unset(String id) {
        return id.isEmpty() || id.equals("0");
    }

    private static double d(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** {code, info, msg, key1: value1, ...}. */
    private static JsonObject res(int code, String info, Object... kv) {
        return put(obj("code", code, "info", info, "msg", info), kv);
    }

    private static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }

    private static byte[] placeholderPng() {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, 0x4A90D9);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
