// Stand-in for the app's backend server: the endpoints the app calls, answered from the Store.
package server;

import java.math.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import server.Store.*;
import server.StubServer.Req;

import static server.Store.fmt;
import static server.Store.n;

class Api {
    /** A JSON object as the app reads it. */
    static class Json extends LinkedHashMap<String, Object> {
    }

    /** Thrown to refuse a request: code 500 with the message. */
    static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    private final Store st;
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, Function<Req, Json>> routes = new HashMap<>();

    Api(Store st) {
        this.st = st;
        String user = "/hqyz-mb/user/", assets = "/hqyz-sweetstore/sweetstore/", demand = "/hqyz-order/v1/orderDemand/",
                order = "/hqyz-order/v1/orderDemandMatching/";
        routes.put(StubServer.VERSION, this::version);
        routes.put(user + "getVerifyImg", this::verifyImage);
        routes.put("/hqyz-auth/loginByVerifyCode", this::loginByPassword);
        routes.put("/hqyz-auth/loginbycode", this::loginByCode);
        routes.put(user + "getSmsCode", this::smsCode);
        routes.put(user + "selectBaseInfo", this::userInfo);
        routes.put("/hqyz-auth/logout", this::logout);
        routes.put(user + "updateConvertPasswd", this::updateSafePassword);
        routes.put(user + "account/list", this::accounts);
        routes.put("/hqyz-message/v1/sysMessage/findNewestMsg", this::newestMessage);
        routes.put("/hqyz-message/v1/sysMessage/findMsg", this::messages);
        routes.put("/hqyz-message/userMessage/info", this::message);
        routes.put(assets + "userAssetsInfo", this::assets);
        routes.put(assets + "transferUserInfo", this::transferInfo);
        routes.put(assets + "transferToHq", this::transfer);
        routes.put(assets + "userAssetsRecordList", this::records);
        routes.put(demand + "findOrderDemandStatistics", this::statistics);
        routes.put(demand + "findOrderDemandByPage", this::market);
        routes.put(demand + "findOrderDemandById", this::demandInfo);
        routes.put(demand + "placeAnOrderDemand", this::placeOrder);
        routes.put(demand + "releasePurchaseOrderDemand", this::publish);
        routes.put(demand + "findMyReleasedOrderDemand", this::myDemands);
        routes.put(demand + "revokeMyReleasedOrderDemand", this::revoke);
        routes.put(order + "findMyOrderDemandMatching", this::myOrders);
        routes.put(order + "findOrderDemandMatchingInfoById", r -> ok("查询成功", orderMap(myOrder(r), r, 4)));
        routes.put(order + "acquisitionUserCompletePayment", this::pay);
        routes.put(order + "sellUserConfirmRelease", this::release);
        routes.put(order + "sellOrAcquisitionUserAppeal", this::appeal);
        routes.put(StubServer.UPLOAD, this::upload);
    }

    boolean has(String path) {
        return routes.containsKey(path);
    }

    Json call(Req r) {
        try {
            return routes.get(r.path).apply(r);
        } catch (Refused e) {
            return code(500, e.getMessage());
        }
    }

    static Json code(int code, String msg) {
        return map("code", code, "msg", msg);
    }

    static Json ok(String msg, Object data) {
        Json m = code(200, msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    static Json map(Object... kv) {
        Json m = new Json();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static void need(boolean condition, String msg) {
        if (!condition) {
            throw new Refused(msg);
        }
    }

    static BigDecimal number(String s, String msg) {
        need(s.matches("\\d{1,12}(\\.\\d{1,8})?"), msg);
        return new BigDecimal(s);
    }

    static long id(String s) {
        need(s.matches("\\d{1,18}"), "参数错误");
        return Long.parseLong(s);
    }

    /** Newest first. */
    static <T> List<T> newest(Stream<T> items, ToLongFunction<T> time) {
        return items.sorted(Comparator.comparingLong(time).reversed()).collect(Collectors.toList());
    }

    /** The rows of page pageIndex (from 1) of pageSize, each turned into JSON. */
    static <T> List<Json> page(List<T> list, Req r, Function<T, Json> row) {
        int index = r.get("pageIndex").matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(r.get("pageIndex"))) : 1;
        int size = r.get("pageSize").matches("\\d{1,4}") ? Math.max(1, Integer.parseInt(r.get("pageSize"))) : 10;
        int from = Math.min(list.size(), (index - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size)).stream().map(row).collect(Collectors.toList());
    }

    /** Images are kept as server paths; the app gets them as URLs on the host it called. */
    static String url(Req r, String img) {
        return img.startsWith("/") ? "http://" + r.host + img : img;
    }

    private void safePassword(User u, String password) {
        need(!u.safePassword.isEmpty(), "请先设置安全密码");
        need(u.safePassword.equals(password), "安全密码错误");
    }

    private boolean smsOk(String key, String code) {
        String[] sms = st.sms.get(key);
        return sms != null && Long.parseLong(sms[1]) > System.currentTimeMillis() && sms[0].equals(code);
    }

    // ---------------------------------------------------------------- version, captcha, login

    private Json version(Req r) {
        Settings s = st.settings;
        return ok("查询成功", map("clientVersion", "" + s.newestVersion, "appName", s.newestVersionName,
                "content", s.updateContent, "downloadUrl", "http://" + r.host + s.downloadPath));
    }

    private Json verifyImage(Req r) {
        String mobile = r.get("mobile"), type = r.get("type");
        need(mobile.matches("1\\d{10}"), "请输入正确的手机号");
        need(type.equals("1") || type.equals("3"), "验证类型错误");
        Captcha c = new Captcha(rnd);
        st.captchas.put(mobile + "#" + type, new long[]{c.x, System.currentTimeMillis()});
        return ok("获取成功", map("srcImage", c.src, "markImage", c.mark, "locationY", c.y, "imageWidth", Captcha.W));
    }

    /** Checks the slider answer; the captcha is used up unless keep is set. */
    private boolean captcha(String key, String answer, boolean keep) {
        long[] c = keep ? st.captchas.get(key) : st.captchas.remove(key);
        return c != null && System.currentTimeMillis() - c[1] < 300_000 && answer.matches("-?\\d{1,5}")
                && Math.abs(Integer.parseInt(answer) - c[0]) <= st.settings.captchaTolerance;
    }

    /** The captcha stays valid after a code 11, for the repeat with loginType "1". */
    private Json loginByPassword(Req r) {
        String key = r.get("account") + "#1";
        User u = st.byMobile(r.get("account"));
        Json res = !captcha(key, r.get("verifyCode"), true) ? code(500, "滑块验证失败，请重试")
                : u == null || !u.password.equals(r.params.get("password")) ? code(500, "账号或密码错误") : login(u, r.get("loginType"));
        if (!res.get("code").equals(11)) {
            st.captchas.remove(key);
        }
        return res;
    }

    private Json loginByCode(Req r) {
        String key = r.get("mobile") + "#1";
        need(smsOk(key, r.get("smscode")), "验证码错误或已过期");
        User u = st.byMobile(r.get("mobile"));
        need(u != null, "该手机号未注册");
        Json res = login(u, r.get("loginType"));
        if (!res.get("code").equals(11)) {
            st.sms.remove(key);
        }
        return res;
    }

    /** loginType "0" gets code 11 while another login holds the account; "1" replaces that login. */
    private Json login(User u, String loginType) {
        if (u.banned) {
            return code(500, "该账号已被封禁");
        }
        String old = st.tokens.get(u.id);
        if (old != null && !loginType.equals("1")) {
            return code(11, "您的账号已在另一台手机登录");
        }
        if (old != null) {
            st.sessions.remove(old);
            st.replaced.add(old);
        }
        byte[] bytes = new byte[24];
        rnd.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        st.sessions.put(token, u.id);
        st.tokens.put(u.id, token);
        return ok("登录成功", map("userId", u.id, "jwtToken", token, "mobile", u.mobile, "username", u.username, "authType", u.authType));
    }

    /** The code is written to the server log, which stands in for the SMS gateway. */
    private Json smsCode(Req r) {
        String mobile = r.get("mobile"), type = r.get("type");
        need(type.equals("1") || type.equals("3"), "验证类型错误");
        need(captcha(mobile + "#" + type, r.get("verifyCode"), false), "滑块验证失败，请重试");
        User u = st.byMobile(mobile);
        if (type.equals("3")) {
            if (r.user == null) {
                return r.authFail;
            }
            need(r.user == u, "手机号与当前账号不一致");
        } else {
            need(u != null, "该手机号未注册");
            need(!u.banned, "该账号已被封禁");
        }
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        st.sms.put(mobile + "#" + type, new String[]{code, "" + (System.currentTimeMillis() + 300_000)});
        System.out.println("[sms] " + mobile + " type " + type + ": 验证码 " + code + "，5分钟内有效");
        return ok("发送成功", null);
    }

    private Json logout(Req r) {
        String userId = r.token == null ? null : st.sessions.remove(r.token);
        if (userId != null) {
            st.tokens.remove(userId);
        }
        return ok("退出成功", null);
    }

    // ---------------------------------------------------------------- user, messages

    private Json userInfo(Req r) {
        User u = r.user;
        return ok("查询成功", map("id", u.id, "username", u.username, "realName", u.realName, "mobile", u.mobile,
                "authType", u.authType, "hasConvertPwd", u.safePassword.isEmpty() ? "0" : "1", "hqRankCode", u.hqRankCode,
                "integrityCode", u.integrityCode, "parentId", u.parentId, "transactionLimit", u.transactionLimit));
    }

    private Json updateSafePassword(Req r) {
        String key = r.user.mobile + "#3";
        need(smsOk(key, r.get("smsCode")), "验证码错误或已过期");
        need(r.get("convertPassword").matches("\\d{6}"), "安全密码须为6位数字");
        st.sms.remove(key);
        r.user.safePassword = r.get("convertPassword");
        return ok("设置成功", null);
    }

    private Json accounts(Req r) {
        User u = r.user;
        return ok("查询成功", u.alipayNo == null ? List.of() : List.of(map("id", u.id, "userId", u.id, "type", "1",
                "acctNo", u.alipayNo, "acctRealName", u.alipayName, "bankName", "支付宝", "hasDef", "1")));
    }

    private List<Message> myMessages(User u) {
        return newest(st.messages.stream().filter(m -> m.userId == null || m.userId.equals(u.id)), m -> m.releaseTime);
    }

    private static Json messageMap(Message m) {
        return map("id", "" + m.id, "title", m.title, "content", m.content, "releaseTime", fmt(m.releaseTime));
    }

    private Json newestMessage(Req r) {
        List<Message> list = myMessages(r.user);
        return list.isEmpty() ? ok("暂无公告", null) : ok("查询成功", messageMap(list.get(0)));
    }

    private Json messages(Req r) {
        List<Message> list = myMessages(r.user);
        return ok("查询成功", map("rows", page(list, r, Api::messageMap), "total", list.size()));
    }

    private Json message(Req r) {
        long id = id(r.get("id"));
        Message m = myMessages(r.user).stream().filter(x -> x.id == id).findFirst().orElse(null);
        need(m != null, "公告不存在");
        return ok("查询成功", messageMap(m));
    }

    // ---------------------------------------------------------------- assets, transfer, records

    private Json assets(Req r) {
        User u = r.user;
        BigDecimal frozen = st.frozen(u);
        return ok("查询成功", map("hqbTotalAmount", n(u.hqb.add(frozen)), "hqbAllowAmount", n(u.hqb), "hqbFrozenAmount", n(frozen),
                "jbTotalAmount", n(u.jb), "jbAllowAmount", n(u.jb), "jbFrozenAmount", "0"));
    }

    private Json transferInfo(Req r) {
        Settings s = st.settings;
        return ok("查询成功", map("availableAmount", n(r.user.hqb), "transferServiceFeeRatio", s.transferFeePercent,
                "transferDayNumUpperLimit", left(s.transferDayLimit, r.user, true),
                "transferTotalNumUpperLimit", left(s.transferTotalLimit, r.user, false)));
    }

    /** What remains of a limit ("0": none) after the amounts moved to the main account: today's or all. */
    private String left(String limit, User u, boolean today) {
        BigDecimal l = new BigDecimal(limit);
        return l.signum() == 0 ? limit : n(l.subtract(transferred(u, today)).max(BigDecimal.ZERO));
    }

    /** Amounts moved to the main account, fees left out: today's or all. */
    private BigDecimal transferred(User u, boolean today) {
        return st.records.stream().filter(x -> x.userId.equals(u.id) && x.type.equals("1") && x.mark.equals("1")
                && (!today || st.today(x.createTime))).map(x -> x.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private Json transfer(Req r) {
        User u = r.user;
        Settings s = st.settings;
        BigDecimal amount = number(r.get("amount"), "请输入正确的划转数量");
        need(amount.signum() > 0, "请输入正确的划转数量");
        BigDecimal fee = Store.percent(amount, s.transferFeePercent);
        need(number(r.get("serviceFee"), "手续费有误").subtract(fee).abs().compareTo(new BigDecimal("0.01")) <= 0, "手续费有误，请刷新后重试");
        safePassword(u, r.get("convertPassword"));
        BigDecimal total = amount.add(fee);
        need(total.compareTo(u.hqb) <= 0, "可用环球贝不足");
        BigDecimal day = new BigDecimal(s.transferDayLimit), all = new BigDecimal(s.transferTotalLimit);
        need(day.signum() == 0 || transferred(u, true).add(amount).compareTo(day) <= 0, "超出今日划转上限");
        need(all.signum() == 0 || transferred(u, false).add(amount).compareTo(all) <= 0, "超出累计划转上限");
        u.hqb = u.hqb.subtract(total);
        st.record(u.id, "1", "1", total, "划转至主账户（含手续费" + n(fee) + "）", System.currentTimeMillis()).amount = amount;
        return ok("划转成功", null);
    }

    private Json records(Req r) {
        List<Store.Record> mine = newest(st.records.stream().filter(x -> x.userId.equals(r.user.id)
                && x.type.equals(r.get("type")) && x.mark.equals(r.get("mark"))), x -> x.createTime);
        return ok("查询成功", page(mine, r, x -> map("description", x.description, "createTime", fmt(x.createTime), "num", n(x.num))));
    }

    // ---------------------------------------------------------------- demands

    private Json statistics(Req r) {
        Settings s = st.settings;
        BigDecimal num = BigDecimal.ZERO, cny = BigDecimal.ZERO, wanted = BigDecimal.ZERO;
        for (Order o : st.orders) {
            if (Store.DONE.contains(o.state) && st.today(o.finishTime)) {
                num = num.add(o.num);
                cny = cny.add(o.num.multiply(st.demand(o.demandId).price));
            }
        }
        for (Demand d : st.demands) {
            if (st.isOpen(d)) {
                wanted = wanted.add(st.remaining(d));
            }
        }
        return ok("查询成功", map("convertTodayNum", n(num), "cny", num.signum() == 0 ? s.basePrice : n(cny.divide(num, 2, RoundingMode.HALF_UP)),
                "totalDemandNum", n(wanted), "transferPrice", s.priceRange, "transferNum", s.numRange,
                "receiveMinimumAcquisitionNum", s.minMatchUnit, "serviceFee", s.serviceFeePercent));
    }

    /** Adds a demand's progress: amounts done, in hand and left, and their shares of the whole. */
    private Json progress(Json m, Demand d) {
        BigDecimal[] parts = {st.sum(d, Store.DONE), st.sum(d, Store.OPEN), st.remaining(d)};
        String[] names = {"completed", "haveInHand", "incomplete"};
        for (int i = 0; i < 3; i++) {
            m.put(names[i] + "Num", n(parts[i]));
            m.put(names[i] + "Percent", n(parts[i].divide(d.num, 4, RoundingMode.HALF_UP)));
        }
        return m;
    }

    /** A demand with its progress, as 我的发布 shows it. */
    private Json demandMap(Demand d, User viewer) {
        User buyer = st.user(d.userId);
        BigDecimal inHand = st.sum(d, Store.OPEN), rest = st.remaining(d);
        String status = d.revoked ? "已撤销" : rest.signum() == 0 && inHand.signum() == 0 ? "已完成"
                : st.orders.stream().anyMatch(o -> o.demandId == d.id) ? "匹配中" : "已发布";
        return progress(map("id", "" + d.id, "userId", d.userId, "orderNo", d.orderNo, "assetsType", d.assetsType,
                "price", n(d.price), "num", n(d.num), "totalAmount", n(d.num.multiply(d.price)),
                "receiveMinimumAcquisitionNum", n(d.minNum), "statusContent", status,
                "isRevoked", !d.revoked && rest.signum() > 0 && inHand.signum() == 0 ? "1" : "0",
                "releaseTimeFormat", fmt(d.revoked ? d.revokeTime : d.releaseTime), "mobile", buyer.mobile,
                "demandUserName", buyer.username, "serviceFee", st.settings.serviceFeePercent, "accountBalance", n(viewer.hqb)), d);
    }

    /** The market and the confirm screen show what is left of a demand as its num. */
    private Json restOf(Demand d, User viewer) {
        Json m = demandMap(d, viewer);
        BigDecimal rest = st.remaining(d);
        m.put("num", n(rest));
        m.put("totalAmount", n(rest.multiply(d.price)));
        return m;
    }

    /** Open demands with something left; mobile filters by the buyer's number. */
    private Json market(Req r) {
        String mobile = r.get("mobile");
        List<Demand> open = newest(st.demands.stream().filter(d -> st.isOpen(d) && st.user(d.userId).mobile.contains(mobile)),
                d -> d.releaseTime);
        return ok("查询成功", page(open, r, d -> restOf(d, r.user)));
    }

    private Demand openDemand(Req r) {
        Demand d = st.demand(id(r.get("orderDemandId")));
        need(d != null && st.isOpen(d), "该发布单已失效");
        return d;
    }

    private Json demandInfo(Req r) {
        return ok("查询成功", restOf(openDemand(r), r.user));
    }

    /** The seller's amount and fee move from available to frozen. */
    private Json placeOrder(Req r) {
        User seller = r.user;
        Demand d = openDemand(r);
        need(!d.userId.equals(seller.id), "不能转出给自己发布的收购单");
        BigDecimal num = number(r.get("num"), "请输入正确的转出量"), rest = st.remaining(d);
        need(num.signum() > 0 && num.stripTrailingZeros().scale() <= 0, "请输入正确的转出量");
        need(num.compareTo(rest) <= 0, "超过需求量，请重新输入");
        if (d.minNum.compareTo(rest) > 0) {
            need(num.compareTo(rest) == 0, "该单需全部转出");
        } else {
            need(num.compareTo(d.minNum) >= 0, "不能小于最低转出量");
        }
        BigDecimal fee = Store.percent(num, st.settings.serviceFeePercent);
        need(num.add(fee).compareTo(seller.hqb) <= 0, "可用环球贝不足");
        need(seller.alipayNo != null, "请先绑定支付宝账号");
        safePassword(seller, r.get("convertPassword"));
        Order o = new Order();
        o.id = st.nextId++;
        o.demandId = d.id;
        o.sellerId = seller.id;
        o.num = num;
        o.fee = fee;
        o.placeTime = System.currentTimeMillis();
        o.orderNo = Store.orderNo("ZC", o.id, o.placeTime);
        st.orders.add(o);
        seller.hqb = seller.hqb.subtract(num).subtract(fee);
        return ok("下单成功，请等待对方付款", map("id", "" + o.id));
    }

    private Json publish(Req r) {
        Settings s = st.settings;
        need(r.get("assetsType").equals("1"), "金贝暂未开放");
        BigDecimal price = number(r.get("price"), "请输入正确的单价");
        need(price.stripTrailingZeros().scale() <= 2, "单价最多保留两位小数");
        need(inRange(price, s.priceRange), "单价须在" + s.priceRange + "之间");
        BigDecimal num = number(r.get("num"), "请输入正确的收购数量");
        need(num.stripTrailingZeros().scale() <= 0 && inRange(num, s.numRange), "收购数量须为" + s.numRange + "之间的整数");
        String minText = r.get("receiveMinimumAcquisitionNum");
        BigDecimal min = minText.isEmpty() ? BigDecimal.ZERO : number(minText, "请输入正确的最低匹配量"), unit = new BigDecimal(s.minMatchUnit);
        need(min.stripTrailingZeros().scale() <= 0 && (unit.signum() == 0 || min.remainder(unit).signum() == 0),
                "最低匹配量必须为" + s.minMatchUnit + "的倍数");
        need(min.compareTo(num) <= 0, "最低匹配量不能大于收购数量");
        safePassword(r.user, r.get("convertPassword"));
        Demand d = new Demand();
        d.id = st.nextId++;
        d.userId = r.user.id;
        d.price = price;
        d.num = num;
        d.minNum = min;
        d.releaseTime = System.currentTimeMillis();
        d.orderNo = Store.orderNo("FB", d.id, d.releaseTime);
        st.demands.add(d);
        return ok("发布成功", map("id", "" + d.id));
    }

    private static boolean inRange(BigDecimal v, String range) {
        String[] lohi = range.split("-");
        return lohi.length != 2 || v.compareTo(new BigDecimal(lohi[0].trim())) >= 0 && v.compareTo(new BigDecimal(lohi[1].trim())) <= 0;
    }

    private Json myDemands(Req r) {
        List<Demand> mine = newest(st.demands.stream().filter(d -> d.userId.equals(r.user.id)), d -> d.releaseTime);
        return ok("查询成功", page(mine, r, d -> demandMap(d, r.user)));
    }

    private Json revoke(Req r) {
        Demand d = st.demand(id(r.get("id")));
        need(d != null && d.userId.equals(r.user.id), "发布单不存在");
        need(!d.revoked && st.remaining(d).signum() > 0, "该发布单已失效");
        need(st.sum(d, Store.OPEN).signum() == 0, "该发布单有进行中的订单，暂不能撤销");
        safePassword(r.user, r.get("convertPassword"));
        d.revoked = true;
        d.revokeTime = System.currentTimeMillis();
        return ok("撤销成功", null);
    }

    // ---------------------------------------------------------------- orders

    /** Status text by state, for the buyer (转入方) and the seller (转出方). */
    private static final Map<String, String[]> TEXT = new HashMap<>();

    static {
        TEXT.put("WAIT_PAY", new String[]{"去付款", "待收款"});
        TEXT.put("WAIT_RELEASE", new String[]{"待放行", "去放行"});
        TEXT.put("DONE", new String[]{"成功转入", "成功转出"});
        TEXT.put("DONE_OVERDUE", new String[]{"成功转入", "逾期转出"});
        TEXT.put("CANCELLED", new String[]{"逾期取消", "逾期取消"});
        TEXT.put("APPEAL_BUYER", new String[]{"申诉中", "被申诉中"});
        TEXT.put("APPEAL_SELLER", new String[]{"被申诉中", "申诉中"});
        TEXT.put("BUYER_WON", new String[]{"申诉成功", "转入方胜诉"});
        TEXT.put("BUYER_LOST", new String[]{"申诉失败", "转入方败诉"});
        TEXT.put("SELLER_WON", new String[]{"转出方胜诉", "申诉成功"});
        TEXT.put("SELLER_LOST", new String[]{"转出方败诉", "申诉失败"});
    }

    /** Lists: 1 ongoing, 2 completed, 3 invalid, 4 complaints; appeals that ended in a cancel are in 3 and 4. */
    private static boolean inList(String state, String list) {
        return list.equals("1") ? state.startsWith("WAIT_") : list.equals("2") ? state.startsWith("DONE")
                : list.equals("3") ? state.matches("CANCELLED|BUYER_WON|BUYER_LOST|SELLER_WON")
                : list.equals("4") && state.matches("APPEAL_.*|BUYER_.*|SELLER_.*");
    }

    private Json myOrders(Req r) {
        String list = r.get("orderType");
        List<Order> mine = newest(st.orders.stream().filter(o -> (o.sellerId.equals(r.user.id) || st.buyer(o) == r.user)
                && inList(o.state, list)), o -> o.placeTime);
        return ok("查询成功", page(mine, r, o -> orderMap(o, r, list.equals("3") ? 3 : 4)));
    }

    private Order myOrder(Req r) {
        Order o = st.order(id(r.get("id")));
        need(o != null && (o.sellerId.equals(r.user.id) || st.buyer(o) == r.user), "订单不存在");
        return o;
    }

    /** An order from the viewer's side, as the lists and the detail screens read it; mobile etc. are the other side's. */
    private Json orderMap(Order o, Req r, int list) {
        Demand d = st.demand(o.demandId);
        User buyer = st.user(d.userId), seller = st.user(o.sellerId);
        boolean isBuyer = buyer == r.user;
        User other = isBuyer ? seller : buyer;
        String text = TEXT.get(o.state)[isBuyer ? 0 : 1];
        if (list == 3 && !o.state.equals("CANCELLED")) {
            // The side the decision favoured sees 申诉取消, the other 败诉取消.
            text = o.state.equals("BUYER_WON") == isBuyer ? "申诉取消" : "败诉取消";
        }
        long deadline = o.state.equals("WAIT_PAY") ? st.payDeadline(o) : o.state.equals("WAIT_RELEASE") ? st.releaseDeadline(o) : 0;
        Json payee = map("payType", "1", "userAcctNo", seller.alipayNo, "userAcctRealName", seller.alipayName);
        return progress(map("id", "" + o.id, "orderNo", o.orderNo, "orderDemandId", "" + d.id,
                "demandType", isBuyer ? "1" : "2", "demandTypeContent", isBuyer ? "转入" : "转出",
                "statusContent", text, "assetsType", d.assetsType,
                "num", n(o.num), "price", n(d.price), "totalAmount", n(o.num.multiply(d.price)), "serviceFee", n(o.fee),
                "totalDemandNum", n(o.num.add(o.fee)), "toBeReceivedNum", n(o.num), "sumNum", n(d.num),
                "beOverdueDropStarCountdown", deadline == 0 ? "" : "" + Math.max(0, (deadline - System.currentTimeMillis()) / 1000),
                "acquisitionUserConfirmPayHour", n(BigDecimal.valueOf(st.settings.payHours)),
                "sellUserReleaseHour", n(BigDecimal.valueOf(st.settings.releaseHours)),
                "placeAnOrderTime", fmt(o.placeTime), "succTimeFormat", fmt(o.finishTime),
                "cancelTime", fmt(o.cancelTime), "invalidTimeFormat", fmt(o.cancelTime),
                "appealTimeFormat", fmt(o.appealTime), "appealStartTime", fmt(o.appealTime), "appealEndTime", fmt(o.appealEndTime),
                "appealDescription", o.appealDescription, "appealProblemImg", url(r, o.appealProblemImg),
                "payProveImg", url(r, o.payProveImg), "mobile", other.mobile, "realName", other.realName,
                "orderDetailsVOS", List.of(payee)), d);
    }

    private Json pay(Req r) {
        Order o = myOrder(r);
        need(st.buyer(o) == r.user, "只有转入方可以提交付款凭证");
        need(o.state.equals("WAIT_PAY"), "订单状态已变更，请刷新");
        need(!r.get("payProveImg").isEmpty(), "请上传付款凭证");
        safePassword(r.user, r.get("convertPassword"));
        o.payProveImg = r.get("payProveImg");
        o.payTime = System.currentTimeMillis();
        o.state = "WAIT_RELEASE";
        return ok("提交成功，请等待对方放行", null);
    }

    private Json release(Req r) {
        Order o = myOrder(r);
        need(o.sellerId.equals(r.user.id), "只有转出方可以放行");
        need(o.state.equals("WAIT_RELEASE"), "订单状态已变更，请刷新");
        safePassword(r.user, r.get("convertPassword"));
        st.complete(o, "DONE", System.currentTimeMillis());
        return ok("放行成功", null);
    }

    /** The buyer may complain before release, the seller once paid; an admin (not in the app) decides. */
    private Json appeal(Req r) {
        Order o = myOrder(r);
        boolean isBuyer = st.buyer(o) == r.user;
        need(isBuyer ? o.state.startsWith("WAIT_") : o.state.equals("WAIT_RELEASE"), "该订单当前不能申诉");
        need(!r.get("description").isEmpty(), "请输入申诉理由");
        o.appealDescription = r.get("description");
        o.appealProblemImg = r.get("problemImg");
        o.appealTime = System.currentTimeMillis();
        o.state = isBuyer ? "APPEAL_BUYER" : "APPEAL_SELLER";
        return ok("申诉已提交，请保持电话畅通", null);
    }

    private Json upload(Req r) {
        byte[] img = StubServer.filePart(r.body, r.contentType);
        need(img != null && img.length > 0, "请选择图片");
        need(img.length <= 10 << 20, "图片不能超过10M");
        String name = st.nextId++ + (img[0] == (byte) 0x89 ? ".png" : ".jpg");
        st.images.put(name, img);
        return ok("上传成功", url(r, StubServer.IMAGES + name));
    }
}
