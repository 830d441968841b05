package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Stands in for the backend's budget API (https://budget-api.example/budget) and holds the
 * treatment data the health-centre search shares. treatments.json holds, under the app database's
 * ids: each procedure's name, specialty and cost in rupees (at a private hospital in Hyderabad),
 * the rows of condition_procedure (condition, procedure, severity or 0 for any, treatment order),
 * and the cost filters: each value with the factor it puts on a cost.
 */
class Budget {

    static class Procedure {
        String name;
        int specialty;
        double cost;
    }

    static class Filter {
        String filter_id, filter_name;
        List<String> filter_value_ids, filter_values;
        List<Double> factors;
    }

    static class Data {
        Map<Integer, Procedure> procedures;
        List<List<Integer>> conditions;
        List<Filter> filters;
    }

    static final Data DATA = Server.read("treatments.json", Data.class);

    /** Comma-separated ids as a list; "all", "null" or nothing as null. */
    static List<Integer> ids(String value) {
        if (value == null || value.isEmpty() || value.equals("all") || value.equals("null")) {
            return null;
        }
        List<Integer> ids = new ArrayList<>();
        for (String id : value.split(",")) {
            ids.add(Integer.parseInt(id.trim()));
        }
        return ids;
    }

    /** The condition's treatment rows (procedure, order) for the severity, or all if none is given. */
    static List<int[]> treatmentRows(String condition, String severity) {
        List<int[]> rows = new ArrayList<>();
        for (List<Integer> row : DATA.conditions) {
            if (row.get(0).toString().equals(condition)
                    && (severity == null || row.get(2) == 0 || row.get(2).toString().equals(severity))) {
                rows.add(new int[]{row.get(1), row.get(3)});
            }
        }
        return rows;
    }

    static List<Integer> treatments(String condition, String severity) {
        List<Integer> procedures = new ArrayList<>();
        for (int[] row : treatmentRows(condition, severity)) {
            procedures.add(row[0]);
        }
        return procedures;
    }

    /** The specialties that carry out the procedures. */
    static List<Integer> specialties(List<Integer> procedures) {
        List<Integer> specialties = new ArrayList<>();
        for (Integer id : procedures) {
            if (DATA.procedures.containsKey(id)) {
                specialties.add(DATA.procedures.get(id).specialty);
            }
        }
        return specialties;
    }

    /**
     * The average expense of each treatment over the filter values chosen ("fid-v1,v2$fid2-v3";
     * a filter not named counts all its values), and the range of the whole course: per treatment
     * order, the cheapest and the dearest of its alternatives, summed.
     */
    static Map<String, Object> estimate(Map<String, String> p) {
        List<int[]> rows = new ArrayList<>();
        if (ids(p.get("treatment")) != null) {
            rows.add(new int[]{Integer.parseInt(p.get("treatment")), 1});
        }
        if (ids(p.get("conditions")) != null) {
            rows.addAll(treatmentRows(p.get("conditions"), p.get("severity")));
        }
        Map<String, List<String>> chosen = new HashMap<>();
        String filters = p.get("filters");
        if (filters != null && !filters.isEmpty() && !filters.equals("all")) {
            for (String filter : filters.split("\\$")) {
                String[] idAndValues = filter.split("-", 2);
                chosen.put(idAndValues[0], List.of(idAndValues[1].split(",")));
            }
        }
        // the factor of each combination of one chosen value per filter
        List<Double> factors = List.of(1.0);
        for (Filter f : DATA.filters) {
            List<Double> next = new ArrayList<>();
            for (int i = 0; i < f.filter_value_ids.size(); i++) {
                if (!chosen.containsKey(f.filter_id) || chosen.get(f.filter_id).contains(f.filter_value_ids.get(i))) {
                    for (double factor : factors) {
                        next.add(factor * f.factors.get(i));
                    }
                }
            }
            factors = next;
        }
        double least = factors.stream().mapToDouble(Double::doubleValue).min().orElse(0);
        double most = factors.stream().mapToDouble(Double::doubleValue).max().orElse(0);
        double average = factors.stream().mapToDouble(Double::doubleValue).average().orElse(0);

        List<Map<String, Object>> budget = new ArrayList<>();
        Map<Integer, double[]> orders = new LinkedHashMap<>();
        for (int[] row : rows) {
            Procedure procedure = DATA.procedures.get(row[0]);
            if (procedure == null) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("treatment", procedure.name);
            item.put("treatment_order", row[1]);
            item.put("average_expense", Math.round(procedure.cost * average));
            budget.add(item);
            double[] range = orders.computeIfAbsent(row[1], o -> new double[]{Double.MAX_VALUE, 0});
            range[0] = Math.min(range[0], procedure.cost * least);
            range[1] = Math.max(range[1], procedure.cost * most);
        }
        long min = 0, max = 0;
        for (double[] range : orders.values()) {
            min += Math.round(range[0]);
            max += Math.round(range[1]);
        }
        List<Map<String, Object>> filterList = new ArrayList<>();
        for (Filter f : DATA.filters) {
            filterList.add(Map.of("filter_name", f.filter_name, "filter_id", f.filter_id,
                    "filter_value_ids", f.filter_value_ids, "filter_values", f.filter_values));
        }
        return Map.of("overall_budget", List.of(Map.of("min_budget", min, "max_budget", max)),
                "budget", budget, "filters", filterList);
    }
}
