/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server on localhost that
 * answers each URL of the app's AppConfig in the {resultCode, resultMsg, data} form that Result
 * reads, keeping cards and orders per access token. It stands in for the SMS gateway too: each
 * code it makes is printed to its log. Taking the money is a billing service and is not rebuilt:
 * a confirmed recharge is answered unpaid unless a test's own call to setPaid(true) says otherwise.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each request's query and form fields are merged into one map, with a body field overriding a
 * query field of the same name, and answer then dispatches on the path under the object's lock,
 * except for /pay/page, which returns HTML. A card recharge takes two calls in order. First,
 * sendCode checks that the card is in the token's list, makes an order with a six-digit code, and
 * returns the ncountOrderId and orderNo as a JSON string in resultMsg, with data null. Then
 * confirm must send both ids and the code under the same token. Confirm marks the order done even
 * when the answer is unpaid, so a second confirm is refused. Cards and orders live only in memory.
 */
public class AppServer {

    /** The app id that RechargeActivity registers with the WeChat SDK. */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public static class Order {
        public final String token;
        public final String ncountOrderId;
        public final String orderNo;
        public final String cardNo;
        public final String amount;
        public final String smsCode;
        boolean done;

        Order(String token, String ncountOrderId, String orderNo, String cardNo, String amount, String smsCode) {
            this.token = token;
            this.ncountOrderId = ncountOrderId;
            this.orderNo = orderNo;
            this.cardNo = cardNo;
            this.amount = amount;
            this.smsCode = smsCode;
        }
    }

    private final Map<String, List<JSONObject>> cards = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int orderCount;
    private boolean paid;
    private HttpServer http;
    private int port;
    /** The order of the last code request: a test reads its SMS code here, a person in the log. */
    public volatile Order lastOrder;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : appPort();
        new AppServer().start(port);
        System.out.println("Stand-in server on http://localhost:" + port + "/");
    }

    /** The port of the app's own setting, api_url. */
    private static int appPort() throws IOException {
        Matcher url = Pattern.compile("http://localhost:(\\d+)/")
                .matcher(Files.readString(Path.of("src/main/res/values/strings.xml")));
        url.find();
        return Integer.parseInt(url.group(1));
    }

    public void start(int port) throws IOException {
        this.port = port;
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** Stands in for the billing service: only a test's own call sets it. */
    public synchronized void setPaid(boolean paid) {
        this.paid = paid;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : (query == null ? form : query + "&" + form).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath();
        boolean page = path.equals("/pay/page");
        byte[] body = (page ? payPage(params.get("orderNo")) : JSON.toJSONString(answer(path, params)))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private synchronized JSONObject answer(String path, Map<String, String> params) {
        String token = params.get("access_token");
        if (token == null || token.isEmpty()) {
            return result(0, "请先登录", null);
        }
        List<JSONObject> tokenCards = cards.computeIfAbsent(token, k -> new ArrayList<>());
        switch (path) {
            case "/user/bankCard/list":
                return result(1, "成功", tokenCards);
            case "/user/bankCard/add":
                return addCard(tokenCards, params.get("cardNo"), params.get("bankBrandName"));
            case "/user/recharge/sendCode":
                return sendCode(token, tokenCards, params.get("cardNo"), params.get("tranAmount"));
            case "/user/recharge/confirm":
                return confirm(token, params.get("ncountOrderId"), params.get("orderNo"), params.get("smsCode"));
            case "/user/recharge/wxPay":
                return wxPay(newOrder(token, null, params.get("price"), null));
            case "/user/recharge/webPay":
                if (!"0".equals(params.get("payType")) && !"1".equals(params.get("payType"))) {
                    return result(0, "不支持的支付方式", null);
                }
                Order order = newOrder(token, null, params.get("money"), null);
                return result(1, "成功", "http://localhost:" + port + "/pay/page?orderNo=" + order.orderNo);
            default:
                return result(0, "未知接口：" + path, null);
        }
    }

    private JSONObject addCard(List<JSONObject> tokenCards, String cardNo, String bank) {
        if (cardNo == null || cardNo.isEmpty() || bank == null || bank.isEmpty()) {
            return result(0, "请填写卡号和银行", null);
        }
        JSONObject card = new JSONObject();
        card.put("id", String.valueOf(tokenCards.size() + 1));
        card.put("cardNo", cardNo);
        card.put("bankBrandId", bank);
        card.put("bankBrandName", bank);
        tokenCards.add(card);
        return result(1, "添加成功", null);
    }

    private JSONObject sendCode(String token, List<JSONObject> tokenCards, String cardNo, String amount) {
        boolean held = false;
        for (JSONObject card : tokenCards) {
            held |= card.getString("cardNo").equals(cardNo);
        }
        if (!held) {
            return result(0, "银行卡不存在", null);
        }
        Order order = newOrder(token, cardNo, amount, String.format("%06d", random.nextInt(1000000)));
        lastOrder = order;
        System.out.println("SMS to the holder of card " + cardNo + ": code " + order.smsCode
                + " for order " + order.orderNo + " (" + amount + " 元)");
        JSONObject ids = new JSONObject();
        ids.put("ncountOrderId", order.ncountOrderId);
        ids.put("orderNo", order.orderNo);
        return result(1, ids.toJSONString(), null);
    }

    private JSONObject confirm(String token, String ncountOrderId, String orderNo, String smsCode) {
        Order order = orders.get(orderNo);
        if (order == null || !order.token.equals(token) || !order.ncountOrderId.equals(ncountOrderId)) {
            return result(0, "订单不存在", null);
        }
        if (order.done) {
            return result(0, "订单状态已是终态，不能再次确认", null);
        }
        if (!order.smsCode.equals(smsCode)) {
            return result(0, "验证码错误", null);
        }
        order.done = true;
        return paid ? result(1, "充值成功", null) : result(0, "未付款：计费服务未扣款，订单未支付", null);
    }

    private JSONObject wxPay(Order order) {
        JSONObject prepay = new JSONObject(true);
        prepay.put("appId", WECHAT_APP_ID);
        prepay.put("partnerId", "stand-in");
        prepay.put("prepayId", "wx" + order.orderNo);
        prepay.put("nonceStr", new BigInteger(64, random).toString(16));
        prepay.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(prepay.toJSONString().getBytes(StandardCharsets.UTF_8));
            prepay.put("sign", String.format("%064x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return result(1, "成功", prepay);
    }

    private synchronized String payPage(String orderNo) {
        Order order = orderNo == null ? null : orders.get(orderNo);
        return "<html><body>" + (order == null ? "订单不存在"
                : "订单 " + order.orderNo + "：" + order.amount + " 元，未支付") + "</body></html>";
    }

    private Order newOrder(String token, String cardNo, String amount, String smsCode) {
        orderCount++;
        Order order = new Order(token, "N" + orderCount, System.currentTimeMillis() + "" + orderCount,
                cardNo, amount, smsCode);
        orders.put(order.orderNo, order);
        return order;
    }

    private static JSONObject result(int resultCode, String resultMsg, Object data) {
        JSONObject result = new JSONObject();
        result.put("resultCode", resultCode);
        result.put("resultMsg", resultMsg);
        result.put("data", data);
        return result;
    }
}
