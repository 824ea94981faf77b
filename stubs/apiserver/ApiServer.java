// Stand-in for the app's API server (not available): a small HTTP server on 127.0.0.1 with in-memory state seeded
// from seed.json, answering the api/ paths the app calls in the {status,message,data} envelope.
// Run: java -cp <classpath> apiserver.ApiServer [port]
package apiserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.stream.IntStream;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    private static final Set<String> OPEN = Set.of("login", "sms/sendCode", "cust/checkPhone", "cust/register", "cust/resetpwd",
            "banner/findBannerList", "appversion/findVersion", "station/findStationList", "station/info", "pile/findByPileCode");
    private static final String PWD = "^(?=.*[0-9].*)(?=.*[a-z].*).{8,16}$", PWD_MSG = "密码须为8-16位，包含数字和小写字母";
    private static final String CHANGE_KEY = "AES_KEY_16_BYTES", CHANGE_IV = "AES_IV_16_BYTES!";
    private static final String NO_PILE = "未找到该充电桩，请核对桩编号", NOT_BOUND = "您未绑定该充电桩";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final Map<String, String> STATE = Map.of("11", "充电中", "12", "预约中", "15", "故障", "16", "空闲", "22", "离线");
    private static final Map<String, String> LIST_STATE = Map.of("11", "01", "12", "03", "15", "05", "16", "02", "22", "07");
    private static final Map<String, String> ORDER = Map.of("11", "充电中", "01", "待支付", "04", "支付中", "02", "已完成");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, String> tokens = new HashMap<>(), outbox = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq;

    static class Refused extends RuntimeException {
        Refused(String msg) { super(msg); }
    }

    private ApiServer(int port) {
        try (Reader r = new InputStreamReader(ApiServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
            for (JsonObject o : list("orders")) {
                o.addProperty("start", millis(s(o, "start")));
                o.addProperty("end", millis(s(o, "end")));
            }
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.start();
    }

    public static ApiServer start() { return new ApiServer(0); }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() {
        http.stop(0);
    }

    public synchronized String smsOutbox(String phone) { return outbox.get(phone); }

    public static void main(String[] args) {
        System.out.println("API server stand-in at " + new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/*api/(v1/app/)?", "");
        JsonObject out;
        try {
            Map<String, String> p = params(ex);
            synchronized (this) {
                JsonObject user = null;
                if (!OPEN.contains(path)) {
                    String t = ex.getRequestHeaders().getFirst("Authorization"), phone = t == null ? null : tokens.get(t);
                    if ((user = user(phone)) == null) {
                        send(ex, 403, o("msg", "登录已失效，请重新登录"));
                        return;
                    }
                }
                list("orders").forEach(this::tick);
                list("privatePiles").forEach(this::tickBook);
                Object data = route(path, p, user, ex);
                if (data == ex) {
                    send(ex, 404, o("msg", "no such path: " + path));
                    return;
                }
                out = o("status", 200, "message", "ok", "data", data);
            }
        } catch (RuntimeException e) {
            String msg = e instanceof Refused ? e.getMessage() : "服务器错误：" + e;
            out = o("status", 500, "message", msg, "msg", msg, "data", null);
        }
        send(ex, 200, out);
    }

    private Object route(String path, Map<String, String> p, JsonObject u, HttpExchange ex) {
        String phone = u == null ? p.get("userPhone") : s(u, "userPhone"), code = p.get("pileCode");
        return switch (path) {
        case "login" -> {
            JsonObject found = user(phone);
            String pw = dec(p.get("userPassword"), "YOUR_AES_KEY_16B", "YOUR_AES_IV_16B!");
            need(found != null && pw != null && pw.equals(s(found, "password")), "手机号或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.values().removeIf(phone::equals);
            tokens.put(token, phone);
            ex.getResponseHeaders().set("Authorization", token);
            yield o("userPhone", phone, "userNo", s(found, "custNo"), "username", s(found, "custName"), "showUserName", s(found, "custName"));
        }
        case "sms/sendCode" -> {
            need(phone != null && phone.matches("1\\d{10}"), "请输入正确的手机号");
            outbox.put(phone, String.format("%06d", random.nextInt(1000000)));
            yield o("userPhone", phone, "mobile", phone, "validCode", outbox.get(phone));
        }
        case "cust/checkPhone" -> user(phone) == null ? new JsonObject() : o("custNo", s(user(phone), "custNo"));
        case "cust/register" -> {
            need(user(phone) == null, "该手机号已注册");
            String pw = checkPassword(dec(p.get("password"), "YOUR_AES_KEY", "YOUR_AES_IV"));
            useCode(phone, p.get("validCode"));
            String custNo = String.format("C%04d", arr("users").size() + 1);
            arr("users").add(o("userPhone", phone, "password", pw, "custNo", custNo, "custName", "用户" + phone.substring(7), "sex", "",
                    "birthday", "", "custAddr", "", "headImg", "", "walletBalance", 0, "cardElectricBalance", 0, "createdWhen", fmt(now())));
            yield o("userPhone", phone, "custNo", custNo);
        }
        case "cust/resetpwd" -> {
            JsonObject found = user(phone);
            need(found != null, "该手机号未注册");
            String pw = checkPassword(dec(p.get("newPassword"), CHANGE_KEY, CHANGE_IV));
            useCode(phone, p.get("validCode"));
            found.addProperty("password", pw);
            tokens.values().removeIf(phone::equals);
            yield o("userPhone", phone);
        }
        case "cust/modifypwd" -> {
            need(s(u, "password").equals(dec(p.get("oldPassword"), CHANGE_KEY, CHANGE_IV)), "原密码错误");
            u.addProperty("password", checkPassword(dec(p.get("newPassword"), CHANGE_KEY, CHANGE_IV)));
            yield "修改成功";
        }
        case "cust/custInfo" -> userInfo(u);
        case "cust/editUserApp" -> {
            for (String k : List.of("custName", "birthday", "sex", "custAddr")) if (!blank(p.get(k))) u.addProperty(k, p.get(k));
            if (p.containsKey("file@") && !p.get("file").isEmpty()) u.addProperty("headImg", "upload/" + s(u, "custNo") + "_" + ++seq + ".jpg");
            yield userInfo(u);
        }
        case "chargeCardList/exchangeMoneyToElectric" -> {
            double v = num(p, "chargeValue", 0), wallet = d(u, "walletBalance");
            need(v > 0, "没有可兑换的余额");
            need(v <= wallet + 1e-9, "余额不足");
            u.addProperty("walletBalance", money(wallet - v));
            u.addProperty("cardElectricBalance", money(d(u, "cardElectricBalance") + v));
            yield userInfo(u);
        }
        case "custWallet/findTBalance" -> o("custNo", s(u, "custNo"), "tBalance", money(d(u, "walletBalance")));
        case "banner/findBannerList" -> filter(list("banners"), b -> eqOpt(p.get("bannerType"), s(b, "bannerType"))
                && eqOpt(p.get("bannerStatus"), s(b, "bannerStatus")));
        case "appversion/findVersion" -> {
            List<JsonObject> l = page(filter(list("versions"), v -> eqOpt(p.get("platform"), s(v, "platform"))), p, 10);
            yield o("size", l.size(), "content", l);
        }
        case "station/findStationList" -> {
            double max = num(p, "overDistance", 0);
            String name = p.get("stationName");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject st : list("stations")) l.add(station(st, p));
            l = filter(l, v -> (blank(name) || s(v, "stationName").contains(name.trim())) && (max <= 0 || d(v, "stationDistance") <= max));
            l.sort(Comparator.comparingDouble(v -> d(v, "stationDistance")));
            yield page(l, p, 10);
        }
        case "station/info" -> {
            JsonObject st = find("stations", "stationNo", p.get("stationNo"));
            need(st != null, "站点不存在");
            JsonObject v = station(st, p);
            for (String type : List.of("DC", "AC")) {
                Map<String, int[]> byPower = new LinkedHashMap<>();
                for (JsonObject pile : filter(piles(st), x -> type.equals(s(x, "pileType")))) {
                    int[] c = byPower.computeIfAbsent(s(pile, "ratedPower"), k -> new int[2]);
                    c[1]++;
                    if (IntStream.rangeClosed(1, guns(pile)).anyMatch(i -> "16".equals(gunState(pile, "" + i)))) c[0]++;
                }
                List<JsonObject> l = new ArrayList<>();
                byPower.forEach((power, c) -> l.add(o("ratePower", power, "freePileCount", c[0], "totalPileCount", c[1])));
                v.add(type.equals("DC") ? "dcPileList" : "acPileList", el(l));
            }
            yield v;
        }
        case "pile/findByPileCode" -> {
            JsonObject pile = publicPile(code), st = stationOf(code);
            need(pile != null, NO_PILE);
            List<JsonObject> guns = new ArrayList<>();
            for (int i = 1; i <= guns(pile); i++) guns.add(state(o("gunPort", "" + i), gunState(pile, "" + i)));
            yield o("pileCode", code, "stationName", s(st, "stationName"), "dealName", s(st, "dealName"), "dealAbbrName", s(st, "dealAbbrName"),
                    "chargeAmt", d(st, "chargeAmt"), "ratedPower", s(pile, "ratedPower"), "ratedCurrent", s(pile, "ratedCurrent"),
                    "gunCount", guns.size(), "statusList", guns);
        }
        case "ota/chargeon" -> chargeOn(p, phone);
        case "ota/chargeoff" -> {
            JsonObject order = p.get("orderNo") != null ? userOrder(phone, p.get("orderNo")) : null;
            for (JsonObject o : list("orders"))
                if (order == null && phone.equals(s(o, "userPhone")) && "11".equals(s(o, "status"))
                        && s(o, "pileCode").equals(code) && eqOpt(p.get("port"), s(o, "gunPort"))) order = o;
            need(order != null, "未找到充电中的订单");
            if ("11".equals(s(order, "status"))) stop(order, now(), "用户主动停止");
            yield put(detail(order), "flag", true, "remark", "已停止充电");
        }
        case "pileorder/currentOrder" -> {
            if ("01".equals(p.get("pileType"))) yield chargeDetail(bound(phone, code), u);
            JsonObject order = p.get("orderNo") != null ? userOrder(phone, p.get("orderNo")) : latest(phone, "11");
            order = order != null ? order : latest(phone, "01", "04");
            yield order == null ? null : detail(order);
        }
        case "pileorder/checkOrder" -> {
            JsonObject order = latest(phone, "11", "01", "04");
            String st = s(order, "status");
            yield o("pay", order != null && !"11".equals(st), "charge", "11".equals(st), "checkStatus", st, "orderNo", s(order, "orderNo"));
        }
        case "order/findOrderDetail" -> {
            JsonObject order = userOrder(phone, p.get("orderNo"));
            need(order != null, "订单不存在");
            yield detail(order);
        }
        case "pileorder/deductionWay" -> d(u, "cardElectricBalance") <= 0 ? new JsonArray() : List.of(o("deductionWay", "02",
                "deductionWayName", "充电卡抵扣", "cardElectricBalance", money(d(u, "cardElectricBalance")), "dealer", true));
        case "pileorder/payOrder" -> pay(p, u);
        case "pileorder/page" -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : orders(phone, p.get("pileType"), p.get("chargeMonth"))) if (eqOpt(code, s(o, "pileCode"))) l.add(detail(o));
            yield page(l, p, 10);
        }
        case "order/findChargeSummary" -> {
            double month = 0, total = 0, highest = 0;
            List<JsonObject> l = filter(orders(phone, p.get("pileType"), p.get("chargeMonth")), o -> eqOpt(code, s(o, "pileCode")));
            for (JsonObject o : l) {
                month += elec(o);
                highest = Math.max(highest, fee(o));
            }
            for (JsonObject o : filter(orders(phone, p.get("pileType"), null), o -> eqOpt(code, s(o, "pileCode")))) total += elec(o);
            yield o("monthChargeCount", l.size(), "monthChargeElec", money(month), "totalCharegeElec", money(total),
                    "highestFee", money(highest), "serviceDay", (now() - millis(s(u, "createdWhen"))) / 86400000L + 1);
        }
        case "custpile/findSelectPile" -> {
            JsonObject b = first(filter(bindings(phone), x -> "Y".equals(s(x, "isSelect"))));
            yield b == null ? new JsonObject() : content(b);
        }
        case "custpile/findPileList" -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : bindings(phone)) l.add(content(b));
            int size = (int) num(p, "pageSize", 10);
            yield o("content", page(l, p, 10), "totalElements", l.size(), "totalPages", size <= 0 ? 1 : (l.size() + size - 1) / size,
                    "number", (int) num(p, "pageNum", 0), "size", size);
        }
        case "custpile/bingCheckPile", "custpile/bindPile" -> {
            JsonObject pp = find("privatePiles", "pileCode", code);
            need(pp != null, NO_PILE);
            need(binding(phone, code) == null, "您已绑定该充电桩");
            if (path.endsWith("bindPile")) {
                for (JsonObject b : bindings(phone)) b.addProperty("isSelect", "N");
                arr("bindings").add(o("userPhone", phone, "pileCode", code, "pileName", blank(p.get("pileName")) ? s(pp, "pileName")
                        : p.get("pileName").trim(), "isSelect", "Y", "createdWhen", fmt(now())));
                message(code, "用户" + phone + "绑定了充电桩");
            }
            yield o("flag", true, "pileCode", code, "pileName", s(pp, "pileName"));
        }
        case "custpile/editPileName" -> {
            String name = String.valueOf(p.get("pileName")).trim();
            need(!blank(p.get("pileName")) && name.length() <= 20, "请输入1-20个字的桩名称");
            bound(phone, code).addProperty("pileName", name);
            yield userInfo(u);
        }
        case "custpile/unBindPile" -> {
            JsonObject b = bound(phone, code);
            arr("bindings").remove(b);
            List<JsonObject> rest = bindings(phone);
            if ("Y".equals(s(b, "isSelect")) && !rest.isEmpty()) rest.get(0).addProperty("isSelect", "Y");
            yield o("flag", true);
        }
        case "pile/bindNow" -> {
            JsonObject b = bound(phone, code);
            for (JsonObject other : bindings(phone)) other.addProperty("isSelect", other == b ? "Y" : "N");
            yield true;
        }
        case "bookcharge/edit" -> book(p, phone);
        case "pageQueryMsg" -> {
            List<JsonObject> l = filter(list("messages"), m -> eqOpt(code, s(m, "pileCode")));
            Collections.reverse(l);
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject m : l)
                days.computeIfAbsent(s(m, "time").substring(0, 10) + " " + week(millis(s(m, "time"))), k -> new JsonArray())
                        .add(o("time", s(m, "time").substring(11), "remark", s(m, "remark")));
            List<JsonObject> out = new ArrayList<>();
            days.forEach((day, msgs) -> out.add(o("dateWeek", day, "warnMsgList", msgs)));
            yield page(out, p, 0);
        }
        case "install/findInstallOrders" -> filter(list("installOrders"), io -> s(io, "ownerPhone").equals(p.get("userPhone")) && "N".equals(s(io, "invalidFlg")));
        case "install/findInstallSteps" -> {
            need(find("installOrders", "orderNo", p.get("orderNo")) != null, "未找到安装订单");
            List<JsonObject> steps = filter(list("installSteps"), step -> s(step, "orderNo").equals(p.get("orderNo")));
            Collections.reverse(steps);
            yield steps;
        }
        default -> ex;
        };
    }

    private JsonObject chargeOn(Map<String, String> p, String phone) {
        String port = p.getOrDefault("port", "1"), code = p.get("pileCode");
        if ("01".equals(p.get("pileType"))) {
            JsonObject pp = find("privatePiles", "pileCode", s(bound(phone, code), "pileCode"));
            String state = privateState(pp);
            if (!"16".equals(state) && !"12".equals(state)) return o("flag", false, "remark", "充电桩" + STATE.get(state) + "，无法启动");
            return o("flag", true, "remark", "启动成功", "orderNo", s(newOrder(phone, "01", pp, port, null, 0, 0), "orderNo"));
        }
        JsonObject pile = publicPile(code);
        need(pile != null, NO_PILE);
        if (latest(phone, "11", "01", "04") != null) return o("flag", false, "remark", "您有未完成的订单，请先处理");
        need(port.matches("\\d+") && Integer.parseInt(port) >= 1 && Integer.parseInt(port) <= guns(pile), "充电枪不存在");
        String state = gunState(pile, port);
        if (!"16".equals(state)) return o("flag", false, "remark", "充电枪" + STATE.get(state) + "，请更换");
        JsonObject order = newOrder(phone, "02", pile, port, stationOf(code), num(p, "chargeValue", 0), 0);
        return o("flag", true, "remark", "启动成功", "orderNo", s(order, "orderNo"));
    }

    private JsonObject newOrder(String phone, String type, JsonObject pile, String port, JsonObject st, double limit, long stopAt) {
        JsonObject o = o("orderNo", "O" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(LocalDateTime.now()) + ++seq,
                "userPhone", phone, "pileType", type, "pileCode", s(pile, "pileCode"), "gunPort", port, "stationNo", s(st, "stationNo"),
                "start", now(), "end", 0, "power", d(pile, "ratedPower"), "voltage", s(pile, "voltage"), "price", d(st, "chargeAmt"),
                "limit", limit, "stopAt", stopAt, "status", "11");
        arr("orders").add(o);
        if ("01".equals(type)) message(s(pile, "pileCode"), "开始充电");
        return o;
    }

    private void tick(JsonObject o) {
        if (!"11".equals(s(o, "status"))) return;
        long full = d(o, "limit") > 0 ? lng(o, "start") + (long) (d(o, "limit") / d(o, "power") * 3600000) : Long.MAX_VALUE;
        long stopAt = lng(o, "stopAt") > 0 ? lng(o, "stopAt") : Long.MAX_VALUE;
        if (Math.min(full, stopAt) <= now()) stop(o, Math.min(full, stopAt), full <= stopAt ? "已充至设定电量" : "预约时间结束");
    }

    private void stop(JsonObject o, long at, String reason) {
        o.addProperty("end", at);
        o.addProperty("reason", reason);
        boolean pay = "02".equals(s(o, "pileType")) && fee(o) > 0;
        o.addProperty("status", pay ? "01" : "02");
        if ("01".equals(s(o, "pileType"))) message(s(o, "pileCode"), "充电结束，本次充电" + elec(o) + "度");
    }

    private double elec(JsonObject o) {
        double e = d(o, "power") * Math.max(0, (lng(o, "end") > 0 ? lng(o, "end") : now()) - lng(o, "start")) / 3600000.0;
        return money(d(o, "limit") > 0 ? Math.min(e, d(o, "limit")) : e);
    }

    private double fee(JsonObject o) { return money(elec(o) * d(o, "price")); }

    private JsonObject pay(Map<String, String> p, JsonObject u) {
        JsonObject o = userOrder(s(u, "userPhone"), p.get("orderNo"));
        need(o != null, "订单不存在");
        need("01".equals(s(o, "status")) || "04".equals(s(o, "status")), "该订单无需支付");
        double elec = num(p, "deductionElec", 0), card = d(u, "cardElectricBalance");
        need(elec >= 0 && elec <= Math.min(card, elec(o)) + 1e-9, "充电卡电量不足");
        double due = BigDecimal.valueOf(elec(o) - elec).multiply(BigDecimal.valueOf(d(o, "price"))).setScale(2, RoundingMode.UP).doubleValue();
        if (due > 0 && "03".equals(p.get("transactionChannel"))) {
            o.addProperty("status", "04");
            return o("jumpToWx", true, "orderNo", s(o, "orderNo"), "appId", "wx-standin", "partnerId", "1900000000", "prepayId", "wx" + s(o, "orderNo"),
                    "packageValue", "Sign=WXPay", "nonceStr", UUID.randomUUID().toString().replace("-", ""), "timeStamp", "" + now() / 1000, "sign", "standin");
        }
        need(num(p, "deductionFee", 0) + 0.005 >= due, "支付金额不足");
        need(d(u, "walletBalance") + 1e-9 >= due, "余额不足");
        u.addProperty("walletBalance", money(d(u, "walletBalance") - due));
        u.addProperty("cardElectricBalance", money(card - elec));
        put(o, "status", "02", "actPayFee", due, "deductionElec", elec, "deductionWay", p.getOrDefault("deductionWay", "01"),
                "deductionWayName", p.getOrDefault("deductionWayName", "不抵扣"));
        return o("jumpToWx", false, "orderNo", s(o, "orderNo"));
    }

    private JsonObject book(Map<String, String> p, String phone) {
        JsonObject pp = find("privatePiles", "pileCode", s(bound(phone, p.get("pileCode")), "pileCode"));
        boolean on = "ON".equals(p.get("onOff")), now = "ON".equals(p.get("chargeNow")), full = "01".equals(p.get("chargeTypeCode"));
        String start = p.get("startChargeTime"), end = p.get("endChargeTime");
        need(!on || now || hhmm(start), "请选择开始时间");
        need(!on || full || hhmm(end), "请选择结束时间");
        for (String k : List.of("startChargeTime", "endChargeTime", "chargeNow", "chargeTypeCode", "onOff")) pp.add(k, el(p.get(k)));
        if (!pp.has("bookChargeNo")) pp.addProperty("bookChargeNo", "BK" + ++seq);
        long startAt = now || !hhmm(start) ? now() : next(start, now());
        pp.addProperty("bookUser", phone);
        pp.addProperty("startAt", startAt);
        pp.addProperty("stopAt", full || !hhmm(end) ? 0 : next(end, startAt));
        message(s(pp, "pileCode"), on ? "预约充电已开启：" + (now ? "即刻" : start) + "-" + (full ? "充满" : end) : "预约充电已关闭");
        return o("bookChargeNo", s(pp, "bookChargeNo"), "onOff", s(pp, "onOff"));
    }

    private void tickBook(JsonObject pp) {
        if (!"ON".equals(s(pp, "onOff")) || !"16".equals(s(pp, "state")) || lng(pp, "startAt") > now() || active(s(pp, "pileCode"), null) != null) return;
        pp.addProperty("onOff", "OFF");
        newOrder(s(pp, "bookUser"), "01", pp, s(pp, "gunPort"), null, 0, lng(pp, "stopAt"));
    }

    private long next(String hhmm, long after) {
        LocalDateTime base = LocalDateTime.ofInstant(Instant.ofEpochMilli(after), ZONE), t = base.toLocalDate().atTime(LocalTime.parse(hhmm));
        return (t.isAfter(base) ? t : t.plusDays(1)).atZone(ZONE).toInstant().toEpochMilli();
    }

    private JsonObject chargeDetail(JsonObject binding, JsonObject u) {
        JsonObject pp = find("privatePiles", "pileCode", s(binding, "pileCode")), order = active(s(pp, "pileCode"), null);
        JsonObject v = order != null ? detail(order) : new JsonObject();
        for (String k : List.of("pileCode", "gunPort", "bookChargeNo", "chargeNow", "chargeTypeCode", "startChargeTime", "endChargeTime", "onOff"))
            v.add(k, el(s(pp, k)));
        return state(put(v, "pileName", s(binding, "pileName"), "custPhone", s(u, "userPhone"), "userPhone", s(u, "userPhone"),
                "userPhoneCount", filter(list("bindings"), b -> s(pp, "pileCode").equals(s(b, "pileCode"))).size()), privateState(pp));
    }

    private String privateState(JsonObject pp) {
        return active(s(pp, "pileCode"), null) != null ? "11" : "ON".equals(s(pp, "onOff")) ? "12" : s(pp, "state");
    }

    private String gunState(JsonObject pile, String port) {
        return active(s(pile, "pileCode"), port) != null ? "11" : pile.getAsJsonArray("guns").get(Integer.parseInt(port) - 1).getAsString();
    }

    private JsonObject active(String pileCode, String port) {
        for (JsonObject o : list("orders"))
            if ("11".equals(s(o, "status")) && s(o, "pileCode").equals(pileCode) && (port == null || port.equals(s(o, "gunPort")))) return o;
        return null;
    }

    private JsonObject detail(JsonObject o) {
        JsonObject st = find("stations", "stationNo", s(o, "stationNo")), b = binding(s(o, "userPhone"), s(o, "pileCode"));
        String status = s(o, "status");
        boolean charging = "11".equals(status);
        long start = lng(o, "start"), end = lng(o, "end"), mins = ((end > 0 ? end : now()) - start) / 60000;
        double volt = o.has("voltage") ? d(o, "voltage") : 220;
        String gun = st == null ? (charging ? "11" : "16") : gunState(publicPile(s(o, "pileCode")), s(o, "gunPort"));
        return o("orderNo", s(o, "orderNo"), "userPhone", s(o, "userPhone"), "custPhone", s(o, "userPhone"), "pileCode", s(o, "pileCode"),
                "pileName", b != null ? s(b, "pileName") : s(o, "pileCode") + "号桩", "gunPort", s(o, "gunPort"),
                "stationName", s(st, "stationName"), "stationAddr", s(st, "stationAddr"), "dealName", s(st, "dealName"), "serviceTel", s(st, "serviceTel"),
                "beginTime", fmt(start), "startChargeTime", fmt(start), "endTime", end > 0 ? fmt(end) : null, "weekDay", week(start),
                "chargeMin", mins, "chargeHourMinute", mins / 60 + "小时" + mins % 60 + "分钟", "chargeVal", elec(o),
                "prePayElec", money(d(o, "limit")), "currentU", charging ? (int) volt : 0,
                "currentI", charging ? Math.round(d(o, "power") * 10000 / volt) / 10.0 : 0, "currentP", charging ? d(o, "power") : 0,
                "tActFee", fee(o), "ttlVal", d(o, "price"), "actPayFee", d(o, "actPayFee"), "deductionElec", d(o, "deductionElec"),
                "deductionWay", s(o, "deductionWay"), "deductionWayName", s(o, "deductionWayName"), "payMode", "02", "payModeName", "后付费",
                "status", status, "statusName", ORDER.get(status), "chargeStepCode", charging ? "01" : "02",
                "chargeStepName", charging ? "充电中" : "充电结束", "chargeOverReason", s(o, "reason"),
                "pileStatusDetailCode", gun, "pileStatusDetailName", STATE.get(gun));
    }

    private JsonObject station(JsonObject st, Map<String, String> p) {
        double lat1 = Math.toRadians(num(p, "lat", 0)), lat2 = Math.toRadians(d(st, "lat")), dLon = Math.toRadians(d(st, "lon") - num(p, "lon", 0));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        double dist = 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        int free = 0, total = 0;
        for (JsonObject pile : piles(st))
            for (int i = 1; i <= guns(pile); i++, total++) if ("16".equals(gunState(pile, "" + i))) free++;
        JsonObject v = st.deepCopy();
        v.remove("piles");
        return put(v, "stationDistance", money(dist), "predictTime", Math.max(1, Math.round(dist * 2)), "rtLat", s(st, "lat"), "rtLon", s(st, "lon"),
                "freePileCount", free, "totalPileCount", total);
    }

    private JsonObject content(JsonObject b) {
        return state(o("custpileId", s(b, "userPhone") + "-" + s(b, "pileCode"), "custPhone", s(b, "userPhone"), "pileCode", s(b, "pileCode"),
                "pileName", s(b, "pileName"), "isSelect", s(b, "isSelect"), "isDel", "N", "corpNo", "", "createdWhen", s(b, "createdWhen")),
                privateState(find("privatePiles", "pileCode", s(b, "pileCode"))));
    }

    private static JsonObject state(JsonObject o, String state) {
        return put(o, "pileStatus", LIST_STATE.get(state), "pileStatusName", STATE.get(state), "pileStatusDetailCode", state, "pileStatusDetailName", STATE.get(state));
    }

    private JsonObject userInfo(JsonObject u) {
        return o("custNo", s(u, "custNo"), "custName", s(u, "custName"), "mobile", s(u, "userPhone"), "userPhone", s(u, "userPhone"),
                "custAddr", s(u, "custAddr"), "birthday", s(u, "birthday"), "sex", s(u, "sex"), "headImg", s(u, "headImg"),
                "walletBalance", money(d(u, "walletBalance")), "cardElectricBalance", money(d(u, "cardElectricBalance")));
    }

    private void message(String pileCode, String text) {
        arr("messages").add(o("pileCode", pileCode, "time", fmt(now()), "remark", text));
    }

    private void useCode(String phone, String code) {
        need(code != null && code.equals(outbox.get(phone)), "验证码错误");
        outbox.remove(phone);
    }

    private static String checkPassword(String pw) {
        need(pw != null && pw.matches(PWD), PWD_MSG);
        return pw;
    }

    private JsonObject bound(String phone, String pileCode) {
        JsonObject b = binding(phone, pileCode);
        need(b != null, NOT_BOUND);
        return b;
    }

    private JsonObject binding(String phone, String pileCode) { return first(filter(bindings(phone), b -> s(b, "pileCode").equals(pileCode))); }

    private List<JsonObject> bindings(String phone) { return filter(list("bindings"), b -> s(b, "userPhone").equals(phone)); }

    private List<JsonObject> orders(String phone, String type, String month) {
        List<JsonObject> l = filter(list("orders"), o -> s(o, "userPhone").equals(phone) && eqOpt(type, s(o, "pileType"))
                && (month == null || fmt(lng(o, "start")).startsWith(month)));
        l.sort(Comparator.comparingLong((JsonObject o) -> lng(o, "start")).reversed());
        return l;
    }

    private JsonObject latest(String phone, String... states) {
        return first(filter(orders(phone, "02", null), o -> Arrays.asList(states).contains(s(o, "status"))));
    }

    private JsonObject userOrder(String phone, String orderNo) {
        JsonObject o = find("orders", "orderNo", orderNo);
        return o != null && s(o, "userPhone").equals(phone) ? o : null;
    }

    private JsonObject publicPile(String code) {
        JsonObject st = stationOf(code);
        return st == null ? null : first(filter(piles(st), pile -> s(pile, "pileCode").equals(code)));
    }

    private JsonObject stationOf(String pileCode) {
        return first(filter(list("stations"), st -> piles(st).stream().anyMatch(pile -> s(pile, "pileCode").equals(pileCode))));
    }

    private static List<JsonObject> piles(JsonObject st) { return objects(st.getAsJsonArray("piles")); }

    private static int guns(JsonObject pile) { return pile.getAsJsonArray("guns").size(); }

    private JsonObject user(String phone) { return find("users", "userPhone", phone); }

    private JsonObject find(String table, String key, String value) { return first(filter(list(table), o -> value != null && value.equals(s(o, key)))); }

    private JsonArray arr(String table) { return db.getAsJsonArray(table); }

    private List<JsonObject> list(String table) { return objects(arr(table)); }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static JsonObject first(List<JsonObject> l) { return l.isEmpty() ? null : l.get(0); }

    private static List<JsonObject> filter(List<JsonObject> l, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) if (keep.test(o)) out.add(o);
        return out;
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), text = new String(body, UTF_8).trim();
        if (type.contains("multipart/")) {
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
                if (!m.find()) continue;
                String value = part.substring(h + 4).replaceFirst("\r\n$", "");
                boolean file = part.substring(0, h).contains("filename=");
                p.put(m.group(1), file ? value : new String(value.getBytes(ISO_8859_1), UTF_8));
                if (file) p.put(m.group(1) + "@", "file");
            }
        } else if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                if (!e.getValue().isJsonNull()) p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else {
            form(text, p);
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        for (String kv : s == null ? new String[0] : s.split("&"))
            if (kv.indexOf('=') > 0) p.put(URLDecoder.decode(kv.substring(0, kv.indexOf('=')), UTF_8), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), UTF_8));
    }

    private static void send(HttpExchange ex, int code, JsonObject json) throws IOException {
        byte[] body = GSON.toJson(json).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String dec(String base64, String key, String iv) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(UTF_8), 16), "AES"),
                    new IvParameterSpec(Arrays.copyOf(iv.getBytes(UTF_8), 16)));
            return new String(c.doFinal(Base64.getDecoder().decode(base64.trim().replace(' ', '+'))), UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static void need(boolean ok, String msg) { if (!ok) throw new Refused(msg); }

    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    private static boolean eqOpt(String wanted, String actual) { return blank(wanted) || wanted.equals(actual); }

    private static boolean hhmm(String t) { return t != null && t.matches("\\d{2}:\\d{2}"); }

    private static <T> List<T> page(List<T> l, Map<String, String> p, int defaultSize) {
        int n = (int) num(p, "pageNum", 0), size = (int) num(p, "pageSize", defaultSize);
        int from = Math.min(l.size(), Math.max(0, n) * size);
        return size <= 0 ? l : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private static double num(Map<String, String> p, String k, double def) {
        try {
            return Double.parseDouble(p.get(k).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static double money(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    private static String s(JsonObject o, String k) { return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString(); }

    private static double d(JsonObject o, String k) { return blank(s(o, k)) ? 0 : o.get(k).getAsDouble(); }

    private static long lng(JsonObject o, String k) { return blank(s(o, k)) ? 0 : o.get(k).getAsLong(); }

    private static long now() { return System.currentTimeMillis(); }

    private static String fmt(long ms) { return TIME.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZONE)); }

    private static long millis(String time) { return time == null ? 0 : LocalDateTime.parse(time, TIME).atZone(ZONE).toInstant().toEpochMilli(); }

    private static String week(long ms) {
        return "星期" + "一二三四五六日".charAt(LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZONE).getDayOfWeek().getValue() - 1);
    }

    private static JsonObject o(Object... kv) { return put(new JsonObject(), kv); }

    private static JsonObject put(JsonObject j, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    private static JsonElement el(Object v) {
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(el(x));
            return a;
        }
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString());
    }
}
