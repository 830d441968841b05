package server;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/*
 * Stands in for the backend's health-centre search, Google Place Details and the appointment API
 * (https://api.example/, paths as in unnamed.ApiInterface, ApiService, AppointmentApi,
 * TokenService). centres.json holds the centres: place and health-centre ids, what the list shows,
 * phone, clinic type (the app database's clinic_types ids), usual cost of care, senior doctor's years
 * of experience, opening days (1 Monday .. 7 Sunday) and hours, the specialties they treat
 * (specialties ids) and, for those that take bookings, their doctors with the days, time buckets
 * (label, start, end) and slot length their time slots come from. A time slot's id is
 * doctor pid * 100 + day * 10 + bucket index. Bookings live in memory; a booked (0) or confirmed (1)
 * appointment holds its slot, a cancelled (-1) or rescheduled (-2) one does not.
 */
class Clinics {

    static class Centre {
        String hcid, reference, place_name, vicinity, type, ad, phone;
        double distance;
        Double rating;
        int clinic_type, fee, experience;
        List<Integer> days, hours, specialties;
        List<Doctor> doctors = new ArrayList<>();
    }

    static class Doctor {
        String doctor_id, name, specialty, gender, contact, doc_pic_url;
        int pid, active, specialty_id, slot_interval;
        List<Integer> days;
        List<List<String>> buckets;
    }

    /** An appointment as the app reads it; the rest stays on the server. */
    static class Appointment {
        String appointment_id, doc_name, date, start_time, end_time, specialty, doc_id, cli_name,
                health_center_id, time_bucket;
        int slot_interval, time_slot_id, slot_number, confirmed;
        transient String mobile, symptoms, reason;
    }

    /** One time bucket of a doctor on one weekday. */
    static class Slot {
        Centre centre;
        Doctor doctor;
        int id, day;
        List<String> bucket;

        int count() {
            return (int) ChronoUnit.MINUTES.between(LocalTime.parse(bucket.get(1)), LocalTime.parse(bucket.get(2)))
                    / doctor.slot_interval;
        }
    }

    static final List<Centre> CENTRES = Arrays.asList(Server.read("centres.json", Centre[].class));
    static final List<Appointment> APPOINTMENTS = new ArrayList<>();
    static final Map<String, String> TOKENS = new HashMap<>();

    /**
     * The centres that pass every filter given (the specialties come from a condition, a treatment
     * or a specialty), sponsored ones first, then the nearest.
     */
    static Map<String, Object> centres(Map<String, String> p) {
        List<Integer> types = Budget.ids(p.get("clinic_type"));
        List<Integer> days = Budget.ids(p.get("weekday"));
        int[] budget = range(p.get("budget_range"));
        int[] hours = range(p.get("time_slot"));
        int[] experience = range(p.get("experience"));
        List<Integer> specialties = p.containsKey("condition_id")
                ? Budget.specialties(Budget.treatments(p.get("condition_id"), p.get("severity")))
                : p.containsKey("treatment_id") ? Budget.specialties(Budget.ids(p.get("treatment_id")))
                : Budget.ids(p.get("speciality"));
        List<Map<String, Object>> results = new ArrayList<>();
        List<Centre> sorted = new ArrayList<>(CENTRES);
        sorted.sort(Comparator.comparing((Centre c) -> !c.type.equals("sponsored")).thenComparing(c -> c.distance));
        for (Centre c : sorted) {
            if ((types == null || types.contains(c.clinic_type))
                    && (days == null || !Collections.disjoint(days, c.days))
                    && (budget == null || (c.fee >= budget[0] && c.fee <= budget[1]))
                    && (hours == null || (c.hours.get(0) < hours[1] && c.hours.get(1) > hours[0]))
                    && (experience == null || (c.experience >= experience[0] && c.experience <= experience[1]))
                    && (specialties == null || !Collections.disjoint(specialties, c.specialties))) {
                Map<String, Object> place = new LinkedHashMap<>();
                place.put("place_name", c.place_name);
                place.put("vicinity", c.vicinity);
                place.put("ad", c.ad);
                place.put("type", c.type);
                place.put("hcid", c.hcid);
                place.put("reference", c.reference);
                place.put("distance", c.distance);
                place.put("rating", c.rating);
                results.add(place);
            }
        }
        return Map.of("status", "OK", "results", results);
    }

    /** "a-b" as {a, b}; "all" or nothing as null. */
    static int[] range(String value) {
        if (value == null || value.equals("all") || value.isEmpty()) {
            return null;
        }
        String[] ends = value.split("-");
        return new int[]{Integer.parseInt(ends[0].trim()), Integer.parseInt(ends[1].trim())};
    }

    static Map<String, Object> placeDetails(String placeId) {
        for (Centre c : CENTRES) {
            if (c.reference.equals(placeId)) {
                return Map.of("html_attributions", List.of(), "status", "OK",
                        "result", Map.of("place_id", c.reference, "name", c.place_name, "vicinity", c.vicinity,
                        "international_phone_number", c.phone));
            }
        }
        return Map.of("html_attributions", List.of(), "status", "NOT_FOUND");
    }

    /** A centre's doctors, and those of them for the treatment, the condition or the specialty asked. */
    static Map<String, Object> doctors(Map<String, String> p) {
        List<Doctor> all = new ArrayList<>();
        for (Centre c : CENTRES) {
            if (c.reference.equals(p.get("place_id"))) {
                all = c.doctors;
            }
        }
        List<Integer> specialties = null;
        if (p.containsKey("treatment_id")) {
            specialties = Budget.specialties(List.of(Integer.parseInt(p.get("treatment_id"))));
        } else if (p.containsKey("condition_id")) {
            specialties = Budget.specialties(Budget.treatments(p.get("condition_id"), p.get("severity")));
        } else if (p.containsKey("speciality_id")) {
            specialties = List.of(Integer.parseInt(p.get("speciality_id")));
        }
        List<Doctor> filtered = new ArrayList<>();
        for (Doctor d : all) {
            if (specialties == null || specialties.contains(d.specialty_id)) {
                filtered.add(d);
            }
        }
        return Map.of("All Results", all, "Filtered Results", filtered);
    }

    static Slot slot(int id) {
        for (Centre c : CENTRES) {
            for (Doctor d : c.doctors) {
                if (d.pid == id / 100 && d.days.contains(id / 10 % 10) && id % 10 < d.buckets.size()) {
                    Slot s = new Slot();
                    s.centre = c;
                    s.doctor = d;
                    s.id = id;
                    s.day = id / 10 % 10;
                    s.bucket = d.buckets.get(id % 10);
                    return s;
                }
            }
        }
        return null;
    }

    /**
     * The doctor's time slots on that date: a row per time bucket, and a row with slot_number for
     * each slot booked in it.
     */
    static List<Map<String, Object>> availability(Map<String, String> p) {
        LocalDate date = LocalDate.parse(p.get("date"));
        int day = date.getDayOfWeek().getValue();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Centre c : CENTRES) {
            for (Doctor d : c.doctors) {
                if (!c.hcid.equals(p.get("health_center_id")) || !d.doctor_id.equals(p.get("doctor_id")) || !d.days.contains(day)) {
                    continue;
                }
                for (int i = 0; i < d.buckets.size(); i++) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("time_slot_id", d.pid * 100 + day * 10 + i);
                    row.put("time_bucket", d.buckets.get(i).get(0));
                    row.put("cli_name", c.place_name);
                    row.put("start_time", d.buckets.get(i).get(1));
                    row.put("end_time", d.buckets.get(i).get(2));
                    row.put("doc_id", d.doctor_id);
                    row.put("day_num", day);
                    row.put("date", date.toString());
                    row.put("doc_name", d.name);
                    row.put("slot_interval", d.slot_interval);
                    rows.add(row);
                    for (Appointment a : APPOINTMENTS) {
                        if (a.confirmed >= 0 && a.time_slot_id == (int) row.get("time_slot_id") && a.date.equals(date.toString())) {
                            Map<String, Object> booked = new LinkedHashMap<>(row);
                            booked.put("slot_number", a.slot_number);
                            rows.add(booked);
                        }
                    }
                }
            }
        }
        return rows;
    }

    /** Why the slot cannot be taken (by another than the appointment given), or null if it can. */
    static String unavailable(Slot s, String date, int number, Appointment moving) {
        if (s == null || LocalDate.parse(date).getDayOfWeek().getValue() != s.day || number < 0 || number >= s.count()) {
            return "No such time slot on that date.";
        }
        if (s.doctor.active != 1) {
            return s.doctor.name + " is not taking appointments.";
        }
        for (Appointment a : APPOINTMENTS) {
            if (a != moving && a.confirmed >= 0 && a.time_slot_id == s.id && a.date.equals(date) && a.slot_number == number) {
                return "This time slot is already booked.";
            }
        }
        return null;
    }

    static Appointment find(String appointmentId) {
        for (Appointment a : APPOINTMENTS) {
            if (a.appointment_id.equals(appointmentId) && a.confirmed >= 0) {
                return a;
            }
        }
        return null;
    }

    /** A new booking (0) of the slot. */
    static void add(String mobile, Slot s, String date, int number, String symptoms) {
        Appointment a = new Appointment();
        a.appointment_id = String.valueOf(APPOINTMENTS.size() + 1);
        a.mobile = mobile;
        a.symptoms = symptoms;
        a.time_slot_id = s.id;
        a.date = date;
        a.slot_number = number;
        a.time_bucket = s.bucket.get(0);
        a.start_time = s.bucket.get(1);
        a.end_time = s.bucket.get(2);
        a.slot_interval = s.doctor.slot_interval;
        a.doc_id = s.doctor.doctor_id;
        a.doc_name = s.doctor.name;
        a.specialty = s.doctor.specialty;
        a.cli_name = s.centre.place_name;
        a.health_center_id = s.centre.hcid;
        APPOINTMENTS.add(a);
    }

    static List<Boolean> book(Map<String, String> p) {
        Slot s = slot(Integer.parseInt(p.get("time_slot_id")));
        int number = Integer.parseInt(p.get("slot_number"));
        if (unavailable(s, p.get("date"), number, null) != null) {
            return List.of(false);
        }
        add(p.get("mobile"), s, p.get("date"), number, p.get("symptoms"));
        return List.of(true);
    }

    /**
     * Moves the appointment to the slot: it stays listed as rescheduled (-2), freeing its slot, and
     * a new booking takes the new one.
     */
    static List<Boolean> reschedule(Map<String, String> p) {
        Appointment a = find(p.get("appointment_id"));
        Slot s = slot(Integer.parseInt(p.get("time_slot_id")));
        int number = Integer.parseInt(p.get("slot_number"));
        if (a == null || unavailable(s, p.get("date"), number, a) != null) {
            return List.of(false);
        }
        a.confirmed = -2;
        String symptoms = p.get("symptoms");
        add(a.mobile, s, p.get("date"), number, symptoms == null || symptoms.isEmpty() ? a.symptoms : symptoms);
        return List.of(true);
    }

    /** Whether the booking ("-1") or the appointment can take the slot; changes nothing. */
    static Map<String, Object> check(Map<String, String> p) {
        Appointment a = find(p.get("appointment_id"));
        String problem = !"-1".equals(p.get("appointment_id")) && a == null ? "No such appointment."
                : unavailable(slot(Integer.parseInt(p.get("time_slot_id"))), p.get("date"),
                        Integer.parseInt(p.get("slot_number")), a);
        return Map.of("error", problem != null, "message", problem != null ? problem : "This time slot is free.");
    }

    static List<Appointment> appointments(String mobile) {
        List<Appointment> mine = new ArrayList<>();
        for (Appointment a : APPOINTMENTS) {
            if (Objects.equals(a.mobile, mobile)) {
                mine.add(a);
            }
        }
        mine.sort(Comparator.comparing((Appointment a) -> a.date).thenComparing(a -> a.start_time)
                .thenComparing(a -> a.slot_number));
        return mine;
    }

    /** Cancels the appointment (-1) with the reason given. */
    static boolean cancel(String appointmentId, String reason) {
        Appointment a = find(appointmentId);
        if (a == null) {
            return false;
        }
        a.confirmed = -1;
        a.reason = reason;
        return true;
    }

    static boolean registerToken(String mobile, String token) {
        TOKENS.put(mobile, token);
        return token != null;
    }
}
