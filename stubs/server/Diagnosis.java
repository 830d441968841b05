package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Stands in for the backend's diagnosis API (https://diagnosis.example/diagnosis). diagnosis.json
 * holds, under the app database's ids: each condition's name, display names (English, Hindi,
 * Telugu), criticality (1 low .. 3 high) and usual onset (1 hours .. 4 months); each symptom's
 * names and image id; and each symptom_condition link with how likely the condition shows the
 * symptom and how much the symptom weighs towards a severe case; and the question text.
 */
class Diagnosis {

    static class Condition {
        String name;
        List<String> display;
        int criticality, onset;
    }

    static class Symptom {
        List<String> name;
        String image;
    }

    static class Data {
        List<String> question;
        Map<Integer, Condition> conditions;
        Map<Integer, Symptom> symptoms;
        List<List<Double>> links;
    }

    static final Data DATA = Server.read("diagnosis.json", Data.class);

    /**
     * The conditions linked to at least half of the symptoms given (none, when no condition
     * explains that many), each starting from 40 points per symptom times the link's probability,
     * weighted by the symptom's intensity and by how its onset fits the condition; then the other
     * symptoms of those conditions as questions, likeliest first: the
     * likeliest alone (TYPE_1, which the app asks as yes or no), the next four all at once
     * (TYPE_1), the rest four at a time (TYPE_2). The conditions come last, as TYPE_0.
     */
    static List<Map<String, Object>> questions(Map<String, String> p) {
        List<Integer> given = Budget.ids(p.get("symptoms_ids"));
        List<Integer> intensity = Budget.ids(p.get("intensity"));
        List<Integer> onset = Budget.ids(p.get("onset"));
        int language = p.containsKey("language") ? Integer.parseInt(p.get("language")) : 0;
        language = language < DATA.question.size() ? language : 0;

        Map<Integer, Double> scores = new LinkedHashMap<>();
        Map<Integer, Integer> matched = new LinkedHashMap<>();
        for (List<Double> link : DATA.links) {
            int symptom = link.get(0).intValue(), condition = link.get(1).intValue();
            int i = given == null ? -1 : given.indexOf(symptom);
            if (i >= 0) {
                double points = 40 * link.get(2) * intensityFactor(level(intensity, i))
                        * onsetFactor(level(onset, i), DATA.conditions.get(condition).onset);
                scores.merge(condition, points, Double::sum);
                matched.merge(condition, 1, Integer::sum);
            }
        }
        scores.keySet().removeIf(condition -> 2 * matched.get(condition) < given.size());
        List<Map<String, Object>> answer = new ArrayList<>();
        if (scores.isEmpty()) {
            return answer;
        }

        // the other symptoms of those conditions, likeliest first
        Map<Integer, Double> likelihood = new LinkedHashMap<>();
        for (List<Double> link : DATA.links) {
            int symptom = link.get(0).intValue(), condition = link.get(1).intValue();
            if (scores.containsKey(condition) && !given.contains(symptom)) {
                likelihood.merge(symptom, link.get(2) * scores.get(condition), Math::max);
            }
        }
        List<Integer> others = new ArrayList<>(likelihood.keySet());
        others.sort((a, b) -> Double.compare(likelihood.get(b), likelihood.get(a)));
        int[] starts = {0, 1, 5, others.size()};
        for (int q = 0; q < 3 && starts[q] < others.size(); q++) {
            List<Integer> asked = others.subList(starts[q], Math.min(starts[q + 1], others.size()));
            answer.add(question(q + 1, q < 2 ? "TYPE_1" : "TYPE_2", asked, scores, language));
        }

        List<Integer> conditions = new ArrayList<>(scores.keySet());
        conditions.sort((a, b) -> Double.compare(scores.get(b), scores.get(a)));
        Map<String, Object> found = new LinkedHashMap<>();
        found.put("question_no", 0);
        found.put("set", 1);
        found.put("question_type", "TYPE_0");
        List<Object> names = new ArrayList<>(), displayNames = new ArrayList<>(), criticalities = new ArrayList<>(),
                starting = new ArrayList<>();
        for (int id : conditions) {
            Condition c = DATA.conditions.get(id);
            names.add(c.name);
            displayNames.add(c.display.get(language));
            // the app's scale: 1 low, 100 moderate, 10000 high
            criticalities.add((int) Math.pow(100, c.criticality - 1));
            starting.add(Math.round(scores.get(id) * 10) / 10.0);
        }
        found.put("conditions", conditions);
        found.put("condition_names", names);
        found.put("condition_display_names", displayNames);
        found.put("criticalities", criticalities);
        found.put("scores", starting);
        answer.add(found);
        return answer;
    }

    /**
     * One entry per link of the symptoms to the conditions found, a symptom's likeliest condition
     * first. The app scores each entry with its own yes and no score; every entry here carries the
     * same two: a yes adds 30 points to each condition linked to the symptom, a no takes 15 away.
     */
    static Map<String, Object> question(int number, String type, List<Integer> symptoms, Map<Integer, Double> scores,
                                        int language) {
        List<Object> names = new ArrayList<>(), images = new ArrayList<>(), conditions = new ArrayList<>(),
                probabilities = new ArrayList<>(), yes = new ArrayList<>(), no = new ArrayList<>(), weights = new ArrayList<>();
        for (int symptom : symptoms) {
            List<List<Double>> links = new ArrayList<>();
            for (List<Double> link : DATA.links) {
                if (link.get(0).intValue() == symptom && scores.containsKey(link.get(1).intValue())) {
                    links.add(link);
                }
            }
            links.sort((a, b) -> Double.compare(b.get(2) * scores.get(b.get(1).intValue()), a.get(2) * scores.get(a.get(1).intValue())));
            for (List<Double> link : links) {
                names.add(DATA.symptoms.get(symptom).name.get(language));
                images.add(DATA.symptoms.get(symptom).image);
                conditions.add(link.get(1).intValue());
                probabilities.add(link.get(2));
                yes.add(30);
                no.add(-15);
                weights.add(link.get(3));
            }
        }
        Map<String, Object> question = new LinkedHashMap<>();
        question.put("question_no", number);
        question.put("set", 1);
        question.put("question", DATA.question.get(language));
        question.put("question_type", type);
        question.put("symptoms", names);
        question.put("image_ids", images);
        question.put("conditions", conditions);
        question.put("probabilities", probabilities);
        question.put("yes_score", yes);
        question.put("no_score", no);
        question.put("weights", weights);
        return question;
    }

    static int level(List<Integer> levels, int i) {
        return levels != null && i < levels.size() ? levels.get(i) : 0;
    }

    /** 0 untouched, 1 mild .. 4 the worst. */
    static double intensityFactor(int level) {
        return level == 0 ? 1 : 0.5 + level * 0.25;
    }

    /** 0 untouched; 1 hours .. 4 months, against the condition's usual onset. */
    static double onsetFactor(int level, int usual) {
        return level == 0 ? 1 : Math.abs(level - usual) == 0 ? 1.25 : Math.abs(level - usual) == 1 ? 1 : 0.75;
    }
}
