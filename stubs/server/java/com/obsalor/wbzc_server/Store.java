package com.obsalor.wbzc_server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/** In-memory data of the server stand-in, seeded from seed.json, and the API calls working on it. */
class Store {
    static final int PAGE_SIZE = 10;
    static final String[] INDUSTRIES = {"", "互联网", "农业", "餐饮", "智能制造", "教育", "旅游", "健康医疗", "其他"};
    static final String[] FINSTAGES = {"", "种子轮", "天使轮", "A轮", "B轮", "C轮", "D轮及以后"};

    final JSONObject seed;
    final String root;
    final Map<String, JSONObject> byToken = new HashMap<>(), byOpenid = new HashMap<>(), byId = new HashMap<>();
    final JSONArray spaces, projects, policies, activities, services, businfos, companies, team, products, notices,
            coupons, investors, talents, neighbours;
    final List<JSONObject> orders = new ArrayList<>(), invoices = new ArrayList<>(), repairs = new ArrayList<>(),
            feedbacks = new ArrayList<>(), needs = new ArrayList<>(), providerApplications = new ArrayList<>();
    int nextId = 100;

    Store(JSONObject seed, String root) {
        this.seed = seed;
        this.root = root;
        spaces = seed.getJSONArray("spaces");
        projects = seed.getJSONArray("projects");
        policies = seed.getJSONArray("policies");
        activities = seed.getJSONArray("activities");
        services = seed.getJSONArray("services");
        businfos = seed.getJSONArray("businfos");
        companies = seed.getJSONArray("companies");
        team = seed.getJSONArray("team");
        products = seed.getJSONArray("products");
        notices = seed.getJSONArray("notices");
        coupons = seed.getJSONArray("coupons");
        investors = seed.getJSONArray("investors");
        talents = seed.getJSONArray("talents");
        neighbours = seed.getJSONArray("neighbours");
    }

    static JSONObject ok(Object data) {
        return env(200, "成功", data);
    }

    static JSONObject env(int status, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("status", status);
        o.put("msg", msg);
        o.put("data", data);
        return o;
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static int num(Map<String, String> q, String k) {
        try {
            return Integer.parseInt(q.get(k).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Page of a list as the app asks it: page 0 and 1 are both the first page. */
    static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (Math.max(page, 1) - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    static int pages(int n) {
        return (n + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    static JSONObject find(List<?> list, String key, Object value) {
        for (Object o : list) if (String.valueOf(((JSONObject) o).get(key)).equals(String.valueOf(value))) return (JSONObject) o;
        return null;
    }

    static List<JSONObject> where(List<?> list, String key, Object value) {
        List<JSONObject> r = new ArrayList<>();
        for (Object o : list) if (value == null || String.valueOf(((JSONObject) o).get(key)).equals(String.valueOf(value))) r.add((JSONObject) o);
        return r;
    }

    static JSONArray likers(JSONObject o) {
        if (o.getJSONArray("likers") == null) o.put("likers", new JSONArray());
        return o.getJSONArray("likers");
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    static long time(Object v) throws Exception {
        if (v instanceof Number) return ((Number) v).longValue();
        String s = String.valueOf(v).trim();
        if (s.matches("\\d+")) return Long.parseLong(s);
        return new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(s).getTime();
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) b.append(String.format("%02X", x));
            return b.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    synchronized JSONObject user(String token) {
        return token == null ? null : byToken.get(token);
    }

    /** user/login: one user (id and token) per WeChat openid. */
    synchronized JSONObject login(String param) {
        JSONObject p = JSON.parseObject(param);
        String openid = p == null ? null : p.getString("openid");
        if (openid == null || openid.isEmpty()) return env(400, "缺少openid", null);
        JSONObject u = byOpenid.get(openid);
        if (u == null) {
            u = obj("userid", String.valueOf(10000 + byId.size() + 1), "token", UUID.randomUUID().toString().replace("-", ""),
                    "openid", openid, "companyid", 0, "subscribed", false, "auths", new JSONObject());
            byOpenid.put(openid, u);
            byToken.put(u.getString("token"), u);
            byId.put(u.getString("userid"), u);
        }
        for (String k : new String[]{"nickname", "headimgurl", "sex", "province", "city", "country", "unionid"})
            if (p.get(k) != null) u.put(k, p.get(k));
        return ok(obj("token", u.get("token"), "userid", u.get("userid"), "vipendtime", vipEnd(u),
                "nickname", u.get("nickname"), "headimgurl", u.get("headimgurl"),
                "subscribes", u.getBooleanValue("subscribed") ? new JSONArray(List.of(1)) : null,
                "hasCompany", u.getIntValue("companyid") != 0));
    }

    List<JSONObject> vips(JSONObject u) {
        List<JSONObject> r = new ArrayList<>();
        for (JSONObject o : orders)
            if ("vip".equals(o.get("kind")) && u.get("userid").equals(o.get("userid")) && o.getIntValue("status") == 1)
                r.add(obj("memberid", o.get("orderid"), "name", seed.getJSONObject("vip").get("name"), "begintime", o.get("orderbegintime"),
                        "endtime", o.get("orderendtime"), "amount", o.get("amount")));
        r.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("endtime")).reversed());
        return r;
    }

    long vipEnd(JSONObject u) {
        List<JSONObject> v = vips(u);
        return v.isEmpty() ? 0 : v.get(0).getLongValue("endtime");
    }

    /** Four digits, one per certification type 1..4, as the app reads them (see below). */
    String authcode(JSONObject u) {
        StringBuilder b = new StringBuilder();
        for (int t = 1; t <= 4; t++) {
            JSONObject a = u.getJSONObject("auths").getJSONObject(String.valueOf(t));
            // 3: nothing applied; 2: approved (认证通过, status 1); 1: applied, not approved yet
            b.append(a == null ? 3 : a.getIntValue("status") == 1 ? 2 : 1);
        }
        return b.toString();
    }

    JSONObject company(JSONObject u) {
        return find(companies, "companyid", u.getIntValue("companyid"));
    }

    boolean visible(JSONObject p, String uid) {
        return p.getIntValue("openrange") != 3 || uid.equals(p.getString("poster"));
    }

    List<JSONObject> newestProjects(String uid) {
        List<JSONObject> r = new ArrayList<>();
        for (Object o : projects) if (visible((JSONObject) o, uid)) r.add((JSONObject) o);
        r.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("createtime")).reversed());
        return r;
    }

    /** A BP project as the callers of CreateProjectActivity read it: projecttype its industry, imageurl its BP file, joinphotos its publicity image. */
    static JSONObject asPosted(JSONObject o) {
        if (o.getIntValue("projecttype") != 1) return o;
        JSONObject c = (JSONObject) o.clone();
        c.put("projecttype", o.get("industry"));
        c.put("imageurl", o.get("busplan"));
        c.put("joinphotos", o.get("imageurl"));
        return c;
    }

    JSONObject withFlag(JSONObject o, String flag, String uid) {
        JSONObject c = (JSONObject) o.clone();
        c.remove("likers");
        c.put(flag, likers(o).contains(uid));
        return c;
    }

    List<JSONObject> withFlag(List<?> list, String flag, String uid) {
        List<JSONObject> r = new ArrayList<>();
        for (Object o : list) r.add(withFlag((JSONObject) o, flag, uid));
        return r;
    }

    JSONObject newOrder(JSONObject u, String kind, String spacename, String content, double yuan, long begin, long end) {
        JSONObject o = obj("orderid", new SimpleDateFormat("yyyyMMddHHmmss").format(System.currentTimeMillis()) + newId(),
                "kind", kind, "userid", u.get("userid"), "spacename", spacename, "content", content, "lastamount", yuan,
                "amount", Math.round(yuan * 100), "orderbegintime", begin, "orderendtime", end, "status", 0,
                "createtime", System.currentTimeMillis(), "invoiced", false);
        orders.add(0, o);
        return o;
    }

    JSONObject room(int roomid) {
        for (Object s : spaces)
            for (Object b : ((JSONObject) s).getJSONArray("bans"))
                for (Object f : ((JSONObject) b).getJSONArray("floors")) {
                    JSONObject r = find(((JSONObject) f).getJSONArray("rooms"), "roomid", roomid);
                    if (r != null) return r;
                }
        return null;
    }

    boolean booked(int roomid, long from, long to) {
        for (JSONObject o : orders)
            if (String.valueOf(roomid).equals(o.getString("roomids")) && o.getLongValue("orderbegintime") < to && from < o.getLongValue("orderendtime"))
                return true;
        return false;
    }

    String label(String[] names, int i) {
        return i > 0 && i < names.length ? names[i] : "";
    }

    /** Every API call but user/login; u is the caller, known by its token. */
    synchronized JSONObject api(String path, Map<String, String> q, JSONObject u) throws Exception {
        String uid = u.getString("userid");
        JSONObject p = q.get("param") == null ? new JSONObject() : JSON.parseObject(q.get("param"));
        long now = System.currentTimeMillis();
        if (path.startsWith("user/services/") && path.substring(14).replace("/", "").matches("\\d+")) {
            JSONObject s = find(services, "id", path.substring(14).replace("/", ""));
            return s == null ? env(404, "服务商不存在", null) : ok(s);
        }
        switch (path) {
            case "user/home/v1": {
                JSONObject h = seed.getJSONObject("home");
                List<JSONObject> ps = newestProjects(uid);
                return ok(obj("banners", h.get("banners"), "spaces", spaces, "adverts", h.get("adverts"),
                        "projects", ps.subList(0, Math.min(4, ps.size())), "sers", h.get("sers"),
                        "policys", policies, "businfos", businfos));
            }
            case "user/mine/type":
                return ok(authcode(u));
            case "user/vip/detail": {
                List<JSONObject> v = vips(u);
                return ok(v.isEmpty() ? null : v);
            }
            case "user/vip/add": {
                long end = time(q.get("endtime")) + 86400000L - 1;
                int days = (int) Math.round((end - now) / 86400000.0);
                JSONObject prices = seed.getJSONObject("vip").getJSONObject("prices");
                int fen = 0, best = Integer.MAX_VALUE;
                for (String d : prices.keySet())
                    if (Math.abs(Integer.parseInt(d) - days) < best) {
                        best = Math.abs(Integer.parseInt(d) - days);
                        fen = prices.getIntValue(d);
                    }
                JSONObject o = newOrder(u, "vip", seed.getJSONObject("vip").getString("name"),
                        seed.getJSONObject("vip").getString("name") + days + "天", fen / 100.0, now, end);
                o.put("customername", q.get("customername"));
                o.put("customermobile", q.get("customermoblie"));
                return ok(o.getString("orderid"));
            }
            case "user/company/graphs":
                return ok(companies);
            case "user/companys": {
                List<JSONObject> r = new ArrayList<>();
                String name = q.getOrDefault("name", "");
                for (Object o : companies) if (((JSONObject) o).getString("companyname").contains(name)) r.add((JSONObject) o);
                return ok(obj("total", pages(r.size()), "rows", page(r, num(q, "page"))));
            }
            case "user/company/join": {
                JSONObject c = find(companies, "companyid", num(q, "companyid"));
                if (c == null) return env(404, "公司不存在", null);
                if (u.getIntValue("companyid") != 0) return env(400, "您已加入公司", null);
                u.put("companyid", c.getIntValue("companyid"));
                c.getJSONArray("persons").add(obj("headimgurl", u.get("headimgurl"), "name", u.get("nickname"), "city", u.get("city")));
                return ok(null);
            }
            case "user/company/whole":
            case "user/company/mine": {
                JSONObject c = path.endsWith("mine") || num(q, "companyid") == 0 ? company(u) : find(companies, "companyid", num(q, "companyid"));
                return c == null ? env(404, "暂无公司", null) : ok(c);
            }
            case "user/company/add": {
                JSONObject c = obj("companyid", Integer.parseInt(newId()), "companyname", p.get("companyname"), "logourl", p.get("logourl"),
                        "intro", p.get("intro"), "labels", p.get("labels"), "roomname", "", "userid", uid, "linkman", p.get("linkman"),
                        "linkphone", p.get("linkphone"), "persons", new JSONArray());
                c.getJSONArray("persons").add(obj("headimgurl", u.get("headimgurl"), "name", u.get("nickname"), "city", u.get("city")));
                companies.add(c);
                u.put("companyid", c.get("companyid"));
                return ok(c.get("companyid"));
            }
            case "invoice/add": {
                JSONArray ids = p.getJSONArray("orderids");
                JSONArray os = new JSONArray();
                for (Object id : ids == null ? new JSONArray() : ids) {
                    JSONObject o = find(orders, "orderid", id);
                    if (o == null || !uid.equals(o.get("userid")) || o.getIntValue("status") != 1 || o.getBooleanValue("invoiced"))
                        return env(400, "订单不可开票", null);
                    os.add(o);
                }
                if (os.isEmpty()) return env(400, "请选择订单", null);
                JSONObject inv = (JSONObject) p.clone();
                inv.put("invoiceid", Integer.parseInt(newId()));
                inv.put("userid", uid);
                inv.put("status", 0);
                inv.put("createtime", now);
                inv.put("orders", os.clone());
                for (Object o : os) ((JSONObject) o).put("invoiced", true);
                invoices.add(0, inv);
                return ok(inv.get("invoiceid"));
            }
            case "invoice/apply": {
                List<JSONObject> r = new ArrayList<>();
                for (JSONObject i : where(invoices, "userid", uid))
                    if ((i.getIntValue("status") == 1) == (num(q, "type") == 2)) { // kept in fen as sent, served in yuan
                        JSONObject served = (JSONObject) i.clone();
                        served.put("amount", i.getIntValue("amount") / 100.0);
                        r.add(served);
                    }
                return ok(page(r, num(q, "page")));
            }
            case "order/invoice": {
                List<JSONObject> r = new ArrayList<>();
                for (JSONObject o : where(orders, "userid", uid))
                    if (o.getIntValue("status") == 1 && !o.getBooleanValue("invoiced") && o.getDoubleValue("lastamount") > 0) r.add(o);
                return ok(obj("notice", seed.get("invoicenotice"), "orders", page(r, num(q, "page"))));
            }
            case "user/auth/add": {
                int t = p.getIntValue("type");
                if (t < 1 || t > 4) return env(400, "认证类型错误", null);
                JSONObject a = (JSONObject) p.clone();
                a.put("userid", uid);
                a.put("status", 2);
                a.put("createtime", now);
                u.getJSONObject("auths").put(String.valueOf(t), a);
                return ok(null);
            }
            case "user/auth/mine":
                return ok(obj("authcode", authcode(u), "authcontent", new ArrayList<>(u.getJSONObject("auths").values())));
            case "user/auth/app/home": {
                JSONObject pr = null;
                for (JSONObject o : newestProjects(uid)) if (o.getIntValue("projecttype") == 1 && uid.equals(o.getString("poster")) && pr == null) pr = o;
                return ok(obj("users", withFlag(investors, "focus", uid), "project", pr == null ? null : asPosted(pr)));
            }
            case "user/auth/app/list":
                return ok(page(withFlag(where(investors, "type", num(q, "type")), "focus", uid), num(q, "page")));
            case "user/auth/attention": {
                JSONObject i = find(investors, "id", num(q, "id"));
                if (i == null) return env(404, "用户不存在", null);
                boolean off = likers(i).remove(uid);
                if (!off) likers(i).add(uid);
                return env(200, off ? "取消关注" : "关注成功", null);
            }
            case "user/num": {
                int type = num(q, "type"), f = num(q, "ftype");
                JSONObject o = find(type == 3 ? services : projects, "id", num(q, "id"));
                if (o == null || (type != 3 && o.getIntValue("projecttype") != type)) return env(201, "项目不存在", null);
                String counter = f == 1 ? "scannum" : f == 2 ? "upsnum" : "forwardnum";
                if (f == 2) {
                    boolean off = likers(o).remove(uid);
                    if (!off) likers(o).add(uid);
                    o.put(counter, o.getIntValue(counter) + (off ? -1 : 1));
                    return env(200, off ? "取消收藏" : "收藏成功", null);
                }
                o.put(counter, o.getIntValue(counter) + 1);
                return env(200, f == 1 ? "浏览成功" : "转发成功", null);
            }
            case "feedback/add":
                if (q.getOrDefault("content", "").trim().isEmpty()) return env(400, "内容不能为空", null);
                feedbacks.add(0, obj("userid", uid, "content", q.get("content"), "createtime", now));
                return ok(null);
            case "space/spaces":
                return ok(spaces);
            case "space/bans": {
                JSONObject s = find(spaces, "spaceid", num(q, "spaceid"));
                return s == null ? env(404, "空间不存在", null) : ok(s.get("bans"));
            }
            case "space/sites": {
                JSONObject s = find(spaces, "spaceid", num(q, "spaceid"));
                return s == null ? env(404, "空间不存在", null) : ok(obj("summary", s.get("summary"), "introduce", s.get("introduce")));
            }
            case "space/detail": {
                JSONObject s = find(spaces, "spaceid", num(q, "spaceid"));
                return s == null ? env(404, "空间不存在", null) : ok(s);
            }
            case "space/price":
                return ok(obj("meetingprice", seed.get("meetingprice")));
            case "space/rooms": {
                JSONObject ban = null;
                for (Object s : spaces) if (ban == null) ban = find(((JSONObject) s).getJSONArray("bans"), "banid", num(q, "banid"));
                if (ban == null) return env(404, "楼栋不存在", null);
                JSONArray floors = new JSONArray();
                int free = 0;
                for (Object fo : ban.getJSONArray("floors")) {
                    JSONObject f = (JSONObject) fo;
                    JSONArray rooms = new JSONArray();
                    for (JSONObject r : where(f.getJSONArray("rooms"), "type", num(q, "type"))) {
                        r = (JSONObject) r.clone();
                        if (r.getIntValue("type") != 3 && booked(r.getIntValue("roomid"), now, Long.MAX_VALUE)) r.put("status", 1);
                        if (r.getIntValue("status") == 0) free++;
                        rooms.add(r);
                    }
                    if (!rooms.isEmpty())
                        floors.add(obj("floorid", f.get("floorid"), "banid", ban.get("banid"), "remark", f.get("remark"), "rooms", rooms));
                }
                return ok(obj("available", free, "floorRooms", floors));
            }
            case "order/period": {
                long day = time(q.get("target"));
                JSONArray r = new JSONArray();
                for (JSONObject o : orders)
                    if (o.get("roomids") != null && String.valueOf(num(q, "banid")).equals(o.getString("banid"))
                            && o.getLongValue("orderbegintime") < day + 86400000L && day < o.getLongValue("orderendtime")) {
                        JSONObject rm = room(Integer.parseInt(o.getString("roomids")));
                        if (rm != null && rm.getString("roomname").endsWith(q.getOrDefault("roomname", "")))
                            r.add(obj("starttime", o.get("orderbegintime"), "endtime", o.get("orderendtime")));
                    }
                return ok(r);
            }
            case "order/add": {
                int roomid = Integer.parseInt(p.getString("roomids").trim());
                JSONObject rm = room(roomid);
                if (rm == null) return env(404, "房间不存在", null);
                long b = time(p.get("orderbegintime")), e = time(p.get("orderendtime"));
                if (e <= b) e = b + 86400000L;
                if (booked(roomid, b, e)) return env(400, "该时段已被预订", null);
                JSONObject o = newOrder(u, "room", p.getString("spacename"), p.getString("content"), p.getDoubleValue("lastamount"), b, e);
                for (String k : new String[]{"banid", "roomids", "roomtype", "stationnum", "stationprice", "remark", "customername"})
                    o.put(k, p.get(k));
                o.put("roomids", String.valueOf(roomid));
                return ok(o);
            }
            case "product/order": {
                JSONObject pr = find(products, "productid", num(q, "productid"));
                if (pr == null) return env(404, "产品不存在", null);
                int count = Math.max(1, num(q, "count"));
                JSONObject o = newOrder(u, "product", pr.getString("name"), pr.getString("name") + "×" + count,
                        Math.round(pr.getDoubleValue("price") * count * 100) / 100.0, now, now);
                o.put("productid", pr.get("productid"));
                o.put("count", count);
                o.put("customername", q.get("name"));
                o.put("customermobile", q.get("moblie"));
                return ok(o.getString("orderid"));
            }
            case "wxpay/pay": {
                JSONObject o = find(orders, "orderid", q.get("orderid"));
                if (o == null || !uid.equals(o.get("userid"))) return env(404, "订单不存在", null);
                if (o.getIntValue("status") == 1) return env(400, "订单已支付", null);
                JSONObject w = seed.getJSONObject("wxpay");
                // The prepay_id is derived from an MD5 of the order id, and the sign is an MD5
                // over these fields and the seed's key. No order is placed with WeChat Pay, which
                // is what issues real prepay ids, so an order's status becomes 1 only through
                // markPaid.
                JSONObject d = obj("appid", w.get("appid"), "mch_id", w.get("mch_id"), "prepay_id", "wx" + md5(o.getString("orderid")).substring(0, 24),
                        "nonce_str", UUID.randomUUID().toString().replace("-", ""), "time_stamp", String.valueOf(now / 1000));
                d.put("sign", md5("appid=" + d.get("appid") + "&noncestr=" + d.get("nonce_str") + "&package=Sign=WXPay&partnerid=" + d.get("mch_id")
                        + "&prepayid=" + d.get("prepay_id") + "&timestamp=" + d.get("time_stamp") + "&key=" + w.get("key")));
                o.put("totalfee", num(q, "totalfee"));
                return ok(d);
            }
            case "order/status": {
                JSONObject o = find(orders, "orderid", q.get("orderid"));
                return o == null ? env(404, "订单不存在", -1) : ok(o.getIntValue("status") == 1 ? 0 : 1);
            }
            case "order/list/mine":
                return ok(page(where(orders, "userid", uid), num(q, "page")));
            case "file/getSTSToken": {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                // The credentials are made up here: the key id is built from the user id, the
                // secret is an MD5 of the user id and the current time, and they expire one hour
                // later. No token service is called.
                return ok(obj("accessKeyId", "STS.stub" + uid, "accessKeySecret", md5(uid + now), "securityToken", UUID.randomUUID().toString(),
                        "expiration", f.format(now + 3600000L)));
            }
            case "subscribe": {
                boolean on = !u.getBooleanValue("subscribed");
                u.put("subscribed", on);
                return env(200, on ? "订阅成功" : "取消订阅", null);
            }
            case "activity/app/list/v1": {
                List<JSONObject> r = new ArrayList<>();
                for (JSONObject a : where(activities, "type", num(q, "type"))) if (a.getIntValue("state") == num(q, "state")) r.add(a);
                return ok(page(r, num(q, "page")));
            }
            case "activity/app/home/v1": {
                List<JSONObject> r = new ArrayList<>();
                for (Object a : activities) if (((JSONObject) a).getIntValue("type") <= 3) r.add((JSONObject) a);
                return ok(obj("banners", seed.getJSONObject("activityhome").get("banners"), "activitys", r));
            }
            case "policy/list/v1":
                return ok(obj("total", pages(policies.size()), "rows", page(policies, num(q, "page"))));
            case "coupon/list":
                return ok(page(coupons, num(q, "page")));
            case "app/update": {
                JSONObject d = (JSONObject) seed.getJSONObject("update").clone();
                d.put("apk_url", root + "app/wbzc.apk");
                d.put("is_force", false);
                return ok(d);
            }
            case "product/find":
                return ok(page(products, num(q, "page")));
            case "team/find":
                return ok(page(withFlag(team, "up", uid), num(q, "page")));
            case "team/up": {
                JSONObject m = find(team, "memberid", num(q, "memberid"));
                if (m == null) return env(404, "成员不存在", null);
                if (likers(m).contains(uid)) return env(100, "您已经点过赞", null);
                likers(m).add(uid);
                m.put("count", m.getIntValue("count") + 1);
                return ok(null);
            }
            case "nei/add": {
                if (company(u) == null) return env(403, "请确认您是否入驻", null);
                JSONObject n = obj("nid", "n" + newId(), "userid", uid, "name", u.get("nickname"), "avatar", u.get("headimgurl"),
                        "wordinfo", p.get("wordinfo"), "imagesinfo", p.getString("imagesinfo") == null ? "" : p.get("imagesinfo"),
                        "createtime", now, "upsusers", new JSONArray(), "likers", new JSONArray());
                neighbours.add(0, n);
                return ok(n.get("nid"));
            }
            case "nei/list":
                return ok(page(neighbours, num(q, "page")));
            case "nei/operate": {
                JSONObject n = find(neighbours, "nid", q.get("nid"));
                if (n == null) return env(404, "动态不存在", null);
                if (likers(n).contains(uid)) return env(100, "您已经点过赞", null);
                likers(n).add(uid);
                n.getJSONArray("upsusers").add(obj("name", u.get("nickname")));
                return ok(null);
            }
            case "notice/find":
                return ok(page(where(notices, "type", num(q, "type")), num(q, "page")));
            case "repair/find": {
                int s = num(q, "status");
                List<JSONObject> r = new ArrayList<>();
                for (JSONObject o : where(repairs, "userid", uid))
                    if (s == 1 ? o.getIntValue("status") <= 1 : o.getIntValue("status") == s) r.add(o);
                return ok(page(r, num(q, "page")));
            }
            case "repair/add": {
                JSONObject r = (JSONObject) p.clone();
                r.put("repairid", Integer.parseInt(newId()));
                r.put("userid", uid);
                r.put("status", 0);
                r.put("createtime", now);
                repairs.add(0, r);
                return ok(r.get("repairid"));
            }
            case "repair/feedback": {
                JSONObject r = find(repairs, "repairid", num(q, "repairid"));
                if (r == null || !uid.equals(r.get("userid")) || r.getIntValue("status") != 2) return env(400, "该报修不可评价", null);
                r.put("attitude", Boolean.parseBoolean(q.get("attitude"))); // stays 待评价: the app refreshes the rated row in place
                return ok(null);
            }
            case "business/add":
                if (p.getString("content") == null || p.getString("content").trim().isEmpty()) return env(400, "内容不能为空", null);
                needs.add(obj("userid", uid, "content", p.get("content"), "createtime", now));
                return ok(null);
            case "project/mine": {
                List<JSONObject> r = new ArrayList<>();
                for (JSONObject o : where(projects, "projecttype", num(q, "type"))) if (likers(o).contains(uid)) r.add(o);
                return ok(r);
            }
            case "project/mine/post": {
                List<JSONObject> r = new ArrayList<>();
                for (JSONObject o : where(newestProjects(uid), "poster", uid)) r.add(asPosted(o));
                return ok(r);
            }
            case "project/bp/detail":
            case "project/partner/detail": {
                JSONObject o = find(projects, "id", num(q, "id"));
                if (o == null || !visible(o, uid) || o.getIntValue("projecttype") != (path.contains("bp") ? 1 : 2))
                    return env(404, "项目不存在", null);
                JSONObject d = withFlag(o, "ups", uid);
                return path.contains("bp") ? ok(d) : ok(ok(d));
            }
            case "project/add": {
                JSONObject o = (JSONObject) p.clone();
                int type = o.getIntValue("projecttype") == 2 ? 2 : 1;
                o.put("projecttype", type);
                o.put("poster", uid);
                o.put("userid", uid);
                if (o.get("openrange") == null) o.put("openrange", 1);
                if (type == 1) o.put("introduction", o.get("title"));
                if (type == 2 && o.get("title") == null) o.put("title", o.get("projectname")); // the franchise form names it only by projectname
                if (o.get("company") == null && company(u) != null) o.put("company", company(u).get("companyname"));
                o.put("tags", label(INDUSTRIES, o.getIntValue("industry")) + ";" + (type == 1 ? label(FINSTAGES, o.getIntValue("finstage")) : "加盟"));
                // a user has one BP project (找资金 shows it): its edit form sends no id, and a resubmission edits that project
                for (JSONObject old : where(projects, "poster", uid))
                    if (type == 1 && old.getIntValue("projecttype") == 1) {
                        old.putAll(o);
                        return ok(null);
                    }
                o.put("id", Integer.parseInt(newId()));
                o.put("createtime", now);
                o.put("scannum", 0);
                o.put("upsnum", 0);
                o.put("forwardnum", 0);
                o.put("questions", new JSONArray());
                projects.add(o);
                return ok(null);
            }
            case "project/question/add": {
                JSONObject o = find(projects, "id", num(q, "projectid"));
                if (o == null) return env(404, "项目不存在", null);
                if (q.getOrDefault("question", "").trim().isEmpty()) return env(400, "问题不能为空", null);
                o.getJSONArray("questions").add(0, obj("question", q.get("question"), "answer", "", "userid", uid, "createtime", now));
                return ok(null);
            }
            case "project/list": {
                int industry = p.getIntValue("industry"), fin = p.getIntValue("finstage"), type = p.getIntValue("type"), sort = p.getIntValue("sort");
                List<JSONObject> r = new ArrayList<>();
                for (JSONObject o : newestProjects(uid))
                    if ((industry == 0 || o.getIntValue("industry") == industry) && (fin == 0 || o.getIntValue("finstage") == fin)
                            && (type == 0 || o.getIntValue("projecttype") == type)) r.add(o);
                if (sort > 0) {
                    String k = sort <= 2 ? "scannum" : sort <= 4 ? "upsnum" : "forwardnum";
                    Comparator<JSONObject> c = Comparator.comparingInt(o -> o.getIntValue(k));
                    r.sort(sort % 2 == 1 ? c : c.reversed());
                }
                return ok(page(r, p.getIntValue("page")));
            }
            case "user/services/list":
                return ok(page(where(services, "type", num(q, "type")), num(q, "page")));
            case "user/services/add": {
                JSONObject a = (JSONObject) p.clone();
                a.put("userid", uid);
                a.put("status", 0);
                a.put("createtime", now);
                providerApplications.add(a);
                return ok(null);
            }
            case "personnel/app/list": {
                List<JSONObject> r = new ArrayList<>();
                for (Object o : talents) if (((JSONObject) o).getString("position").contains(q.getOrDefault("position", ""))) r.add((JSONObject) o);
                return ok(obj("total", r.size(), "pages", pages(r.size()), "rows", page(r, num(q, "page"))));
            }
            default:
                return env(404, "接口不存在", null);
        }
    }

    /** Test hook: the order is paid (only code among the tests calls it). */
    synchronized void markPaid(String orderid) {
        JSONObject o = find(orders, "orderid", orderid);
        if (o != null) o.put("status", 1);
    }

    /** Test hook: the back office gives the user's certification application of this type (1..4) this status; a bare one where there is none. */
    synchronized void markAuth(String openid, int type, int status) {
        JSONObject auths = byOpenid.get(openid).getJSONObject("auths");
        auths.putIfAbsent(String.valueOf(type), obj("type", type, "createtime", System.currentTimeMillis()));
        auths.getJSONObject(String.valueOf(type)).put("status", status);
    }

    /** Test hook: the back office moves the user's newest repair/report to this status (1 处理中, 2 待评价, 3 已完成), a team member handling it. */
    synchronized void markRepair(String openid, int status) {
        JSONObject r = where(repairs, "userid", byOpenid.get(openid).get("userid")).get(0);
        r.put("status", status);
        r.put("receivename", team.getJSONObject(0).get("membername"));
    }

    /** Test hook: the back office issues the user's newest invoice application (invoice/apply lists it under type 2). */
    synchronized void issueInvoice(String openid) {
        where(invoices, "userid", byOpenid.get(openid).get("userid")).get(0).put("status", 1);
    }

    /** An HTML page of a policy / founder (business info) / activity, or null. */
    synchronized String detailPage(String kind, String id) {
        JSONObject o = kind.equals("policy") ? find(policies, "policyid", id) : kind.equals("founder") ? find(businfos, "id", id)
                : kind.equals("activity") ? find(activities, "activityid", id) : null;
        return o == null ? null : html(o.getString("title"), "<img src=\"" + o.getString("cover") + "\" style=\"width:100%\"><p>"
                + o.getString("summary") + "</p>" + o.getString("content"));
    }

    synchronized String helpPage(String name) {
        String body = seed.getJSONObject("help").getString(name);
        if (body == null) return null;
        if (name.endsWith("mine")) for (JSONObject f : feedbacks)
            body += "<p>" + esc(f.getString("content")) + "<br><small>" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(f.getLongValue("createtime")) + "</small></p>";
        return html("帮助与反馈", body);
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }
}
