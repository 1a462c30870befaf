// Stand-in for the app's remote API: menus, food items with options and variants, prices and
// availability per store, and store day parts of the stand-in backend.
package backend;

import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Menus and food items. Every id in the data file (item, variant, option item, option variant) is
 * unique, and each one is also its global id.
 */
final class Menus {
    /** Where an option variant sits: its item, option group, option item and the variant itself. */
    static final class OptionRef {
        final Map<String, Object> item;
        final Map<String, Object> group;
        final Map<String, Object> optionItem;
        final Map<String, Object> variant;

        OptionRef(Map<String, Object> item, Map<String, Object> group, Map<String, Object> optionItem, Map<String, Object> variant) {
            this.item = item;
            this.group = group;
            this.optionItem = optionItem;
            this.variant = variant;
        }
    }

    private final StandInBackend server;
    private final Data data;
    /** Variant id to {item, variant}. */
    private final Map<Integer, List<Map<String, Object>>> variants = new HashMap<>();
    /** Option variant id, and option item id (its default variant), to where it sits. */
    private final Map<Integer, OptionRef> options = new HashMap<>();

    Menus(StandInBackend server) {
        this.server = server;
        this.data = server.data;
        for (Object o : data.list("items")) {
            Map<String, Object> item = Json.asObj(o);
            for (Object v : Json.list(item, "Variants")) {
                variants.put(Json.integer(Json.asObj(v), "Id"), List.of(item, Json.asObj(v)));
            }
            for (Object g : Json.list(item, "Options")) {
                for (Object oi : Json.list(Json.asObj(g), "Items")) {
                    Map<String, Object> optionItem = Json.asObj(oi);
                    for (Object ov : Json.list(optionItem, "Variants")) {
                        options.put(Json.integer(Json.asObj(ov), "Id"), new OptionRef(item, Json.asObj(g), optionItem, Json.asObj(ov)));
                    }
                    options.put(Json.integer(optionItem, "Id"), new OptionRef(item, Json.asObj(g), optionItem,
                            defaultOptionVariant(optionItem)));
                }
            }
        }
    }

    void routes() {
        server.route("GET", "/v3/food/storeDayParts/{storeId}/{channel}", false,
                r -> Res.json(dayParts(data.storeOr404(r.intParam("storeId")))));
        server.route("GET", "/v3/food/menu/{menuId}/{language}", false, r -> Res.json(menu(menuOr404(r.intParam("menuId")))));
        server.route("GET", "/v3/food/menu/{menuId}/checkoutItemCategory/{language}", false, this::checkoutCategory);
        server.route("GET", "/v3/food/menu/item/{itemId}/{language}", false, r -> Res.json(foodItem(itemOr404(r.intParam("itemId")), null)));
        server.route("GET", "/v3/food/menu/store/{storeId}/item/{itemId}/{language}/pricingAvailability", false,
                r -> Res.json(pricing(data.storeOr404(r.intParam("storeId")), itemOr404(r.intParam("itemId")))));
    }

    Map<String, Object> itemOr404(int id) {
        Map<String, Object> item = data.item(id);
        if (item == null) {
            throw new ApiError(404, "No food item " + id);
        }
        return item;
    }

    private Map<String, Object> menuOr404(int id) {
        Map<String, Object> menu = data.menu(id);
        if (menu == null) {
            throw new ApiError(404, "No menu " + id);
        }
        return menu;
    }

    /** {item, variant} for a variant id, or for an item id (its default variant); null when unknown. */
    List<Map<String, Object>> variant(int id) {
        List<Map<String, Object>> found = variants.get(id);
        if (found == null && data.item(id) != null) {
            found = variants.get(Json.integer(data.item(id), "DefaultVariantId"));
        }
        return found;
    }

    OptionRef option(int id) {
        return options.get(id);
    }

    static Map<String, Object> defaultOptionVariant(Map<String, Object> optionItem) {
        Integer defaultId = Json.integer(optionItem, "DefaultVariantId");
        List<Object> list = Json.list(optionItem, "Variants");
        for (Object v : list) {
            if (defaultId == null || defaultId.equals(Json.integer(Json.asObj(v), "Id"))) {
                return Json.asObj(v);
            }
        }
        return Json.asObj(list.get(0));
    }

    // ---- day parts ----

    /** The day parts of a store; none when it has no kitchen or the kitchen is offline. */
    private List<Map<String, Object>> storeDayParts(Map<String, Object> store) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (Json.flag(store, "HasKitchen") && Json.flag(store, "KitchenOnline")) {
            Json.list(store, "DayParts").forEach(o -> list.add(Json.asObj(o)));
        }
        return list;
    }

    private List<Object> dayParts(Map<String, Object> store) {
        List<Object> list = new ArrayList<>();
        for (int day = 0; day < 7; day++) {
            for (Map<String, Object> part : storeDayParts(store)) {
                int menuId = Json.integer(part, "MenuId");
                list.add(Json.obj("DayOfWeek", day, "DayPartId", Json.integer(part, "DayPartId"),
                        "StartTime", Json.str(part, "Start"), "EndTime", Json.str(part, "End"),
                        "StoreId", Json.integer(store, "StoreId"), "MenuName", Json.str(data.menu(menuId), "Name"),
                        "MenuId", menuId, "Timezone", Stores.timezone(store), "Channel", Json.obj("Id", 1, "Name", "Mobile")));
            }
        }
        return list;
    }

    /** The menu of the day part that covers the time at the store, or null when the kitchen is closed then. */
    Integer activeMenu(Map<String, Object> store, ZonedDateTime when) {
        LocalTime time = when.withZoneSameInstant(Data.zone(store)).toLocalTime();
        for (Map<String, Object> part : storeDayParts(store)) {
            LocalTime start = LocalTime.parse(Json.str(part, "Start"));
            LocalTime end = LocalTime.parse(Json.str(part, "End")).plusMinutes(1);
            boolean toMidnight = end.equals(LocalTime.MIDNIGHT);
            if (!time.isBefore(start) && (toMidnight || time.isBefore(end))) {
                return Json.integer(part, "MenuId");
            }
        }
        return null;
    }

    /** True when some day part of the store uses the menu. */
    boolean servesMenu(Map<String, Object> store, int menuId) {
        return storeDayParts(store).stream().anyMatch(p -> Json.integer(p, "MenuId") == menuId);
    }

    /** The earliest opening and latest closing of the kitchen today, or null without a kitchen. */
    LocalTime[] kitchenHoursToday(Map<String, Object> store) {
        List<Map<String, Object>> parts = storeDayParts(store);
        if (parts.isEmpty()) {
            return null;
        }
        LocalTime open = LocalTime.MAX;
        LocalTime close = LocalTime.MIN;
        for (Map<String, Object> part : parts) {
            LocalTime start = LocalTime.parse(Json.str(part, "Start"));
            LocalTime end = LocalTime.parse(Json.str(part, "End"));
            open = start.isBefore(open) ? start : open;
            close = end.isAfter(close) ? end : close;
        }
        return new LocalTime[] {open, close};
    }

    /** True when the menu (or one of its sub-categories) lists the item. */
    boolean menuHasItem(int menuId, int itemId) {
        Map<String, Object> menu = data.menu(menuId);
        return menu != null && categoriesHold(Json.list(menu, "Categories"), itemId);
    }

    private static boolean categoriesHold(List<Object> categories, int itemId) {
        for (Object o : categories) {
            Map<String, Object> c = Json.asObj(o);
            if (Json.list(c, "Items").stream().anyMatch(x -> Json.toInt(x) == itemId)
                    || categoriesHold(Json.list(c, "Categories"), itemId)) {
                return true;
            }
        }
        return false;
    }

    // ---- menus ----

    private Map<String, Object> menu(Map<String, Object> menu) {
        List<Object> categories = new ArrayList<>();
        int order = 0;
        for (Object o : Json.list(menu, "Categories")) {
            categories.add(category(Json.asObj(o), 1, ++order));
        }
        return Json.obj("Id", Json.integer(menu, "Id"), "Name", Json.str(menu, "Name"), "Categories", categories);
    }

    private Res checkoutCategory(Req r) {
        Map<String, Object> checkout = Json.obj(menuOr404(r.intParam("menuId")), "Checkout");
        if (checkout == null) {
            throw new ApiError(404, "This menu has no checkout items");
        }
        return Res.json(category(checkout, 3, 1));
    }

    private Map<String, Object> category(Map<String, Object> category, int type, int displayOrder) {
        int id = Json.integer(category, "Id");
        List<Object> items = new ArrayList<>();
        int order = 0;
        for (Object itemId : Json.list(category, "Items")) {
            items.add(itemSummary(data.item(Json.toInt(itemId)), ++order));
        }
        List<Object> subCategories = new ArrayList<>();
        order = 0;
        for (Object o : Json.list(category, "Categories")) {
            subCategories.add(category(Json.asObj(o), type, ++order));
        }
        String name = Json.str(category, "Name");
        return Json.obj("CategoryType", type, "DisplayOrder", displayOrder, "Id", id, "Name", name,
                "Description", Json.str(category, "Description"),
                "ImageUrl", server.baseUrl() + "images/category-" + id + ".png", "AdaDescription", name,
                "FoodItems", items, "Categories", subCategories);
    }

    private Map<String, Object> itemSummary(Map<String, Object> item, int displayOrder) {
        int id = Json.integer(item, "Id");
        String name = Json.str(item, "Name");
        return Json.obj("Id", id, "GlobalId", id, "DisplayOrder", displayOrder, "Name", name,
                "ImageName", "item-" + id + ".png", "ImageUrl", server.baseUrl() + "images/item-" + id + ".png",
                "ShortDescription", Json.str(item, "Description"), "LongDescription", Json.str(item, "Description"),
                "Description", Json.str(item, "Description"), "Calories", Json.integer(item, "Calories"),
                "AdaDescription", name, "DetailUrl", server.baseUrl() + "v3/food/menu/item/" + id + "/en-US");
    }

    /**
     * The FoodItem JSON. With a cart line, its quantity, variant and chosen options replace the
     * defaults.
     */
    Map<String, Object> foodItem(Map<String, Object> item, Carts.Line line) {
        int id = Json.integer(item, "Id");
        Map<String, Object> json = itemSummary(item, 1);
        List<Object> variantList = new ArrayList<>();
        int order = 0;
        for (Object o : Json.list(item, "Variants")) {
            Map<String, Object> v = Json.asObj(o);
            int vid = Json.integer(v, "Id");
            variantList.add(Json.obj("FoodItemId", id, "Id", vid, "Name", Json.str(v, "Name"), "KitchenCategoryId", 1,
                    "Sku", "SKU-" + vid, "QTId", vid, "RetailItemModifiedId", 0, "GlobalId", vid, "DisplayOrder", ++order,
                    "ImageName", "item-" + id + ".png", "ImageUrl", server.baseUrl() + "images/item-" + id + ".png",
                    "ImageCaption", null, "ImageDescription", Json.str(v, "Name"), "ShortDescription", Json.str(v, "Name"),
                    "LongDescription", Json.str(item, "Description"), "AdaDescription", Json.str(v, "Name"),
                    "Calories", Json.integer(v, "Calories"), "VariantId", vid));
        }
        List<Object> groups = new ArrayList<>();
        List<Object> pricing = new ArrayList<>();
        int groupOrder = 0;
        for (Object g : Json.list(item, "Options")) {
            Map<String, Object> group = Json.asObj(g);
            List<Object> optionItems = new ArrayList<>();
            int itemOrder = 0;
            for (Object oi : Json.list(group, "Items")) {
                Map<String, Object> optionItem = Json.asObj(oi);
                int oid = Json.integer(optionItem, "Id");
                Map<String, Object> defaultVariant = defaultOptionVariant(optionItem);
                boolean selected = Json.flag(optionItem, "Default");
                int quantity = selected ? 1 : 0;
                if (line != null) {
                    Carts.Opt chosen = line.option(oid);
                    selected = chosen != null;
                    quantity = chosen == null ? 0 : chosen.quantity;
                    defaultVariant = chosen == null ? defaultVariant : chosen.ref.variant;
                }
                List<Object> optionVariants = new ArrayList<>();
                int variantOrder = 0;
                for (Object ov : Json.list(optionItem, "Variants")) {
                    Map<String, Object> v = Json.asObj(ov);
                    int vid = Json.integer(v, "Id");
                    optionVariants.add(Json.obj("Id", vid, "GlobalId", vid, "DisplayOrder", ++variantOrder,
                            "Name", Json.str(v, "Name"), "Calories", Json.integer(v, "Calories"), "RuleWeight", 1.0,
                            "VariantId", vid, "OptionVariantId", vid,
                            "ImageUrl", server.baseUrl() + "images/option-" + vid + ".png"));
                    for (Object iv : Json.list(item, "Variants")) {
                        int itemVariant = Json.integer(Json.asObj(iv), "Id");
                        pricing.add(Json.obj("ItemVariantId", itemVariant, "SKU", "SKU-" + vid, "RetailItemModifiedId", 0,
                                "Calories", Json.integer(v, "Calories"), "OptionVariantId", vid, "QTId", vid,
                                "ItemVarQTId", itemVariant, "ItemVarGlobalId", itemVariant, "OptionVariantGlobalId", vid,
                                "FoodItemId", id, "ProductId", vid));
                    }
                }
                Integer rule = Json.integer(optionItem, "Rule");
                optionItems.add(Json.obj("Id", oid, "GlobalId", oid, "DisplayOrder", ++itemOrder,
                        "Name", Json.str(optionItem, "Name"), "ImageUrl", server.baseUrl() + "images/option-" + oid + ".png",
                        "Calories", Json.integer(defaultVariant, "Calories"),
                        "DefaultVariantId", Json.integer(defaultVariant, "Id"),
                        "ControlType", Json.str(optionItem, "ControlType"),
                        "IsDefaultIsDefaultSelected", selected, "IsDefaultSelected", selected,
                        "OptionItemVariants", optionVariants, "Quantity", quantity,
                        "MaxQuantity", Json.integer(optionItem, "MaxQuantity") == null ? 1 : Json.integer(optionItem, "MaxQuantity"),
                        "RuleIdTags", rule == null ? List.of() : List.of(rule), "PriceRuleTagName", null));
            }
            groups.add(Json.obj("DisplayOrder", ++groupOrder, "Description", Json.str(group, "Name"),
                    "Id", Json.integer(group, "Id"), "Items", optionItems, "Name", Json.str(group, "Name"),
                    "IsNameVisible", true));
        }
        List<Object> rules = new ArrayList<>();
        for (Object o : Json.list(item, "Rules")) {
            Map<String, Object> rule = Json.asObj(o);
            rules.add(Json.obj("Id", Json.integer(rule, "Id"), "MessageType", "2", "Message", Json.str(rule, "Message"),
                    "Tag", Json.str(rule, "Tag"), "MinCount", Json.integer(rule, "MinCount"),
                    "MaxCount", Json.integer(rule, "MaxCount")));
        }
        json.put("CustomerOption", Json.obj("Rules", rules, "PricingRules", List.of(), "Options", groups));
        json.put("Quantity", line == null ? 1 : line.quantity);
        json.put("DefaultVariantId", line == null ? Json.integer(item, "DefaultVariantId") : Json.integer(line.variant, "Id"));
        json.put("Variants", variantList);
        json.put("OptionItemVariantPricing", pricing);
        json.put("VariantTypeName", Json.str(item, "VariantType"));
        return json;
    }

    // ---- prices and availability ----

    /** The regular price of a variant or option variant at a store. */
    static double price(Map<String, Object> store, Map<String, Object> variant) {
        return Json.money(Json.dbl(variant, "Price") * Json.dbl(store, "PriceFactor"));
    }

    /** The sale price at a store, or null when there is none. */
    static Double salePrice(Map<String, Object> store, Map<String, Object> variant) {
        Map<String, Object> sale = Json.obj(store, "Sale");
        Object value = sale == null ? null : sale.get(String.valueOf(Json.integer(variant, "Id")));
        return value == null ? null : ((Number) value).doubleValue();
    }

    /** What the customer pays: the sale price when there is one. */
    static double sellingPrice(Map<String, Object> store, Map<String, Object> variant) {
        Double sale = salePrice(store, variant);
        return sale != null ? sale : price(store, variant);
    }

    static boolean inStock(Map<String, Object> store, int itemId, int globalId) {
        List<Object> out = Json.list(store, "OutOfStock");
        return Json.flag(store, "HasKitchen") && Json.flag(store, "KitchenOnline")
                && out.stream().noneMatch(x -> Json.toInt(x) == itemId || Json.toInt(x) == globalId);
    }

    private List<Object> pricing(Map<String, Object> store, Map<String, Object> item) {
        int itemId = Json.integer(item, "Id");
        List<Object> list = new ArrayList<>();
        Map<String, Object> defaultVariant = variant(itemId).get(1);
        list.add(pricingEntry(store, itemId, itemId, defaultVariant));
        for (Object v : Json.list(item, "Variants")) {
            list.add(pricingEntry(store, itemId, Json.integer(Json.asObj(v), "Id"), Json.asObj(v)));
        }
        for (Object g : Json.list(item, "Options")) {
            for (Object oi : Json.list(Json.asObj(g), "Items")) {
                for (Object ov : Json.list(Json.asObj(oi), "Variants")) {
                    list.add(pricingEntry(store, itemId, Json.integer(Json.asObj(ov), "Id"), Json.asObj(ov)));
                }
            }
        }
        return list;
    }

    private static Map<String, Object> pricingEntry(Map<String, Object> store, int itemId, int globalId, Map<String, Object> variant) {
        return Json.obj("Sku", "SKU-" + globalId, "Price", price(store, variant), "SalePrice", salePrice(store, variant),
                "GlobalId", globalId, "InStock", inStock(store, itemId, globalId));
    }
}
