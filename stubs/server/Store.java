// Stand-in for the app's backend server: the state it keeps in memory, seeded from data.json.
package server;

import com.google.gson.*;

import java.math.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

public class Store {

    /** Server settings; a test may change them while the server runs. */
    public static class Settings {
        public int newestVersion = 1;
        public String newestVersionName = "1.0";
        public String updateContent = "";
        public String downloadPath = "/download/app-update.apk";
        public int minVersion = 1;
        /** Curfew from curfewStart:00 to curfewEnd:00 (may wrap midnight); -1 or equal hours = off. */
        public int curfewStart = -1;
        public int curfewEnd = -1;
        /** Percent of the sold amount the seller pays on top, in 环球贝. */
        public String serviceFeePercent = "5";
        public String transferFeePercent = "5";
        /** Cumulative caps on transfers to the main account, "0" = none. */
        public String transferDayLimit = "0";
        public String transferTotalLimit = "0";
        public String priceRange = "0.5-2";
        public String numRange = "100-10000";
        public String minMatchUnit = "100";
        public double payHours = 2;
        public double releaseHours = 2;
        /** Shown as today's price while no order completed today. */
        public String basePrice = "1";
        public int captchaTolerance = 5;
    }

    public static class User {
        public String id, mobile, password, safePassword = "", username = "", realName = "";
        public String authType = "2", hqRankCode = "1", integrityCode = "100", parentId = "", transactionLimit = "0";
        public boolean banned;
        /** Available amounts; frozen 环球贝 is worked out from the user's open sell orders, 金贝 does not trade. */
        public BigDecimal hqb = BigDecimal.ZERO, jb = BigDecimal.ZERO;
        /** Bound Alipay account, null when none. */
        public String alipayNo, alipayName;
    }

    public static class Message {
        public long id;
        /** null = for every user. */
        public String userId;
        public String title, content;
        public long releaseTime;
    }

    /** A purchase demand published by a buyer. */
    public static class Demand {
        public long id;
        public String userId, orderNo, assetsType = "1";
        public BigDecimal price, num, minNum = BigDecimal.ZERO;
        public boolean revoked;
        public long releaseTime, revokeTime;
    }

    /** A sell order into a demand; the buyer is the demand's owner. */
    public static class Order {
        public long id, demandId;
        public String orderNo, sellerId, state = "WAIT_PAY";
        public BigDecimal num, fee;
        public String payProveImg = "", appealDescription = "", appealProblemImg = "";
        public long placeTime, payTime, finishTime, cancelTime, appealTime, appealEndTime;
    }

    public static class Record {
        /** type 1 transfer, 2 conversion; mark 2 income, 1 expense. */
        public String userId, type, mark, description;
        /** num is what the balance moved; amount, on a transfer out, the amount without its fee. */
        public BigDecimal num, amount;
        public long createTime;
    }

    static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Set<String> OPEN = Set.of("WAIT_PAY", "WAIT_RELEASE", "APPEAL_BUYER", "APPEAL_SELLER");
    static final Set<String> DONE = Set.of("DONE", "DONE_OVERDUE", "SELLER_LOST");

    public Settings settings = new Settings();
    public List<User> users = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Demand> demands = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Record> records = new ArrayList<>();

    /** token → user id, user id → current token, tokens superseded by a later login. */
    transient Map<String, String> sessions = new HashMap<>();
    transient Map<String, String> tokens = new HashMap<>();
    transient Set<String> replaced = new HashSet<>();
    /** "mobile#type" → {true x, issued at}. */
    transient Map<String, long[]> captchas = new HashMap<>();
    /** "mobile#type" → {code, expiry millis}. */
    transient Map<String, String[]> sms = new HashMap<>();
    transient Map<String, byte[]> images = new HashMap<>();
    transient long nextId;

    static Store load() {
        byte[] data = StubServer.resource("data.json");
        if (data == null) {
            throw new IllegalStateException("data.json not found");
        }
        JsonElement tree = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
        long now = System.currentTimeMillis();
        times(tree, now);
        Store st = new Gson().fromJson(tree, Store.class);
        st.init();
        return st;
    }

    /** Seed times (keys ending in "Time") are given as "-90m", "-2h" or "-3d" from start. */
    private static void times(JsonElement e, long now) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(c -> times(c, now));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (en.getKey().endsWith("Time") && v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    en.setValue(new JsonPrimitive(time(v.getAsString(), now)));
                } else {
                    times(v, now);
                }
            }
        }
    }

    private static long time(String s, long now) {
        char unit = s.charAt(s.length() - 1);
        return now + Long.parseLong(s.substring(0, s.length() - 1)) * (unit == 'd' ? 86_400_000L : unit == 'h' ? 3_600_000L : 60_000L);
    }

    private void init() {
        for (Demand d : demands) {
            nextId = Math.max(nextId, d.id);
            if (d.orderNo == null) {
                d.orderNo = orderNo("FB", d.id, d.releaseTime);
            }
        }
        for (Order o : orders) {
            nextId = Math.max(nextId, o.id);
            if (o.fee == null) {
                o.fee = percent(o.num, settings.serviceFeePercent);
            }
            if (o.orderNo == null) {
                o.orderNo = orderNo("ZC", o.id, o.placeTime);
            }
            if (o.cancelTime == 0 && o.state.matches("BUYER_WON|BUYER_LOST|SELLER_WON")) {
                o.cancelTime = o.appealEndTime;
            }
            for (String img : new String[]{o.payProveImg, o.appealProblemImg}) {
                if (img.startsWith(StubServer.IMAGES)) {
                    images.put(img.substring(StubServer.IMAGES.length()), Captcha.picture(img.hashCode()));
                }
            }
            if (DONE.contains(o.state)) {
                completionRecords(o);
            }
        }
        for (Message m : messages) {
            nextId = Math.max(nextId, m.id);
        }
        nextId++;
    }

    static String orderNo(String prefix, long id, long time) {
        return prefix + DateTimeFormatter.ofPattern("yyyyMMddHHmm").format(LocalDateTime.ofInstant(
                Instant.ofEpochMilli(time), ZoneId.systemDefault())) + String.format("%04d", id % 10000);
    }

    static String fmt(long t) {
        return t == 0 ? "" : FMT.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(t), ZoneId.systemDefault()));
    }

    static String n(BigDecimal b) {
        return b.stripTrailingZeros().toPlainString();
    }

    static BigDecimal percent(BigDecimal amount, String rate) {
        return amount.multiply(new BigDecimal(rate)).divide(BigDecimal.valueOf(100), 8, RoundingMode.HALF_UP).stripTrailingZeros();
    }

    User user(String id) {
        return users.stream().filter(u -> u.id.equals(id)).findFirst().orElse(null);
    }

    User byMobile(String mobile) {
        return users.stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    Demand demand(long id) {
        return demands.stream().filter(d -> d.id == id).findFirst().orElse(null);
    }

    Order order(long id) {
        return orders.stream().filter(o -> o.id == id).findFirst().orElse(null);
    }

    User buyer(Order o) {
        return user(demand(o.demandId).userId);
    }

    BigDecimal frozen(User u) {
        return orders.stream().filter(o -> o.sellerId.equals(u.id) && OPEN.contains(o.state))
                .map(o -> o.num.add(o.fee)).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** Sum of the demand's orders whose state is in the given set. */
    BigDecimal sum(Demand d, Set<String> states) {
        return orders.stream().filter(o -> o.demandId == d.id && states.contains(o.state))
                .map(o -> o.num).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    BigDecimal remaining(Demand d) {
        return d.num.subtract(sum(d, OPEN)).subtract(sum(d, DONE));
    }

    boolean isOpen(Demand d) {
        return !d.revoked && remaining(d).signum() > 0;
    }

    long payDeadline(Order o) {
        return o.placeTime + (long) (settings.payHours * 3_600_000L);
    }

    long releaseDeadline(Order o) {
        return o.payTime + (long) (settings.releaseHours * 3_600_000L);
    }

    /** Deadlines are applied lazily, when a request arrives. */
    void applyDeadlines(long now) {
        for (Order o : orders) {
            if (o.state.equals("WAIT_PAY") && now >= payDeadline(o)) {
                cancel(o, payDeadline(o));
            } else if (o.state.equals("WAIT_RELEASE") && now >= releaseDeadline(o)) {
                complete(o, "DONE_OVERDUE", releaseDeadline(o));
            }
        }
    }

    /** The seller's frozen amount goes back to available. */
    void cancel(Order o, long time) {
        o.state = "CANCELLED";
        o.cancelTime = time;
        User seller = user(o.sellerId);
        seller.hqb = seller.hqb.add(o.num).add(o.fee);
    }

    /** The buyer gets the amount; the seller's frozen amount and fee are used up. */
    void complete(Order o, String state, long time) {
        o.state = state;
        o.finishTime = time;
        User buyer = buyer(o);
        buyer.hqb = buyer.hqb.add(o.num);
        completionRecords(o);
    }

    private void completionRecords(Order o) {
        record(buyer(o).id, "2", "2", o.num, "转换转入（订单" + o.orderNo + "）", o.finishTime);
        record(o.sellerId, "2", "1", o.num.add(o.fee), "转换转出（订单" + o.orderNo + "，含手续费" + n(o.fee) + "）", o.finishTime);
    }

    Record record(String userId, String type, String mark, BigDecimal num, String description, long time) {
        Record r = new Record();
        r.userId = userId;
        r.type = type;
        r.mark = mark;
        r.num = num;
        r.description = description;
        r.createTime = time;
        records.add(r);
        return r;
    }

    boolean today(long t) {
        return t != 0 && LocalDate.ofInstant(Instant.ofEpochMilli(t), ZoneId.systemDefault()).equals(LocalDate.now());
    }
}
