-- The app's bundled database: build/android.sh turns this file into assets/sigmahealth.sqlite with
-- sqlite3. DataBaseHelper copies it to the device and, because user_version stays 0, its onCreate
-- then adds the app's own tables task and filters, so neither is made here.
-- Tables and columns are those the screens' queries read. The replacement server
-- (stubs/server) keeps its diagnosis and budget data under the SAME ids as this file: symptoms,
-- conditions, symptom_condition, procedures (treatments and diagnostic tests), condition_procedure,
-- specialties and clinic_types. Keep every id stable.
-- translations.language is the index in Names.languages: 1 Hindi, 2 Telugu (0 English is the base
-- text). video_id: the one video id the code itself names.
-- Facts are general medical knowledge, for information only.

CREATE TABLE age_groups (_id INTEGER PRIMARY KEY, age_group TEXT, start_age INTEGER, end_age INTEGER);
CREATE TABLE body_sections (_id INTEGER PRIMARY KEY, section_name TEXT);
CREATE TABLE body_parts (_id INTEGER PRIMARY KEY, body_part TEXT, section_id INTEGER,
    color_code_R INTEGER, color_code_G INTEGER, color_code_B INTEGER, active INTEGER);
CREATE TABLE symptoms (_id INTEGER PRIMARY KEY, symptom TEXT, image_id TEXT, description TEXT, active INTEGER);
CREATE TABLE symptom_body_part (symptom_id INTEGER, body_part_id INTEGER);
-- gender 0 female, 1 male; ages in years, both ends included
CREATE TABLE symptom_mappings (symptom_id INTEGER, start_age INTEGER, end_age INTEGER, gender INTEGER,
    visibility_flag INTEGER, onset_question_flag INTEGER);
-- criticality 1 low, 2 moderate, 3 high
CREATE TABLE conditions (_id INTEGER PRIMARY KEY, condition TEXT, condition_display_name TEXT,
    overview TEXT, causes TEXT, complications TEXT, prevalence TEXT, video_id TEXT,
    parent_condition_id INTEGER, common_condition INTEGER, criticality INTEGER, active INTEGER);
CREATE TABLE symptom_condition (symptom_id INTEGER, condition_id INTEGER);
-- care_type 'Primary Care' or 'Preventive Care'; do_dont_flag 1 do, 0 don't
CREATE TABLE health_care (_id INTEGER PRIMARY KEY, care_title TEXT, care TEXT, care_type TEXT, do_dont_flag INTEGER);
CREATE TABLE condition_health_care (condition_id INTEGER, health_care_id INTEGER);
-- procedure_type 'Treatment' or 'Diagnostic Test'; a treatment with a parent_procedure_id shows its parent's steps
CREATE TABLE procedures (_id INTEGER PRIMARY KEY, title TEXT, display_title TEXT, procedure_type TEXT,
    common_flag INTEGER, parent_procedure_id INTEGER, video_id TEXT, active INTEGER);
CREATE TABLE procedure_steps (_id INTEGER PRIMARY KEY, procedure_id INTEGER, title TEXT, description TEXT);
CREATE TABLE procedures_procedure_steps (procedure_id INTEGER, procedure_step_id INTEGER);
CREATE TABLE specialties (_id INTEGER PRIMARY KEY, specialty_display_name TEXT, super_specialty_name TEXT);
CREATE TABLE procedure_specialty (procedure_id INTEGER, specialty_id INTEGER);
-- severity 1 mild, 2 moderate, 3 severe, NULL any; treatment_order: steps 1, 2, 3 in turn, rows
-- sharing an order are alternatives; rows of one condition stay in that order
CREATE TABLE condition_procedure (condition_id INTEGER, procedure_id INTEGER, severity INTEGER,
    treatment_order INTEGER, priority INTEGER);
-- clinic type ids run 1..n without gaps (doctorInfo/Filters relies on it)
CREATE TABLE clinic_types (_id INTEGER PRIMARY KEY, clinic_type TEXT);
CREATE TABLE translations (target_id INTEGER, target_type TEXT, language INTEGER, display_name TEXT);

INSERT INTO age_groups VALUES (1, 'Child', 0, 12), (2, 'Teenager', 13, 19), (3, 'Adult', 20, 59), (4, 'Senior', 60, 120);

INSERT INTO body_sections VALUES (1, 'Head and Neck'), (2, 'Chest and Back'), (3, 'Abdomen'),
    (4, 'Arms and Legs'), (5, 'Skin and Whole Body');
INSERT INTO body_parts VALUES
    (1, 'Head', 1, 255, 0, 0, 1),
    (2, 'Throat', 1, 255, 128, 0, 1),
    (3, 'Chest', 2, 0, 0, 255, 1),
    (4, 'Back', 2, 0, 128, 255, 1),
    (5, 'Abdomen', 3, 0, 160, 0, 1),
    (6, 'Joints', 4, 160, 0, 160, 1),
    (7, 'Skin', 5, 255, 200, 0, 1),
    (8, 'Whole Body', 5, 128, 128, 128, 1);

INSERT INTO symptoms VALUES
    (1, 'Fever', 'fever', 'A body temperature above 100.4 °F (38 °C).', 1),
    (2, 'Headache', 'headache', 'Pain in any part of the head.', 1),
    (3, 'Sore throat', 'sore_throat', 'Pain or scratchiness in the throat, worse on swallowing.', 1),
    (4, 'Cough', 'cough', 'A sudden push of air out of the lungs to clear the airways.', 1),
    (5, 'Runny nose', 'runny_nose', 'Watery or thick discharge from the nose, often with sneezing.', 1),
    (6, 'Shortness of breath', 'breathlessness', 'Difficulty getting enough air, at rest or on light effort.', 1),
    (7, 'Wheezing', 'wheezing', 'A whistling sound while breathing, mostly when breathing out.', 1),
    (8, 'Abdominal pain', 'abdominal_pain', 'Pain or cramps anywhere between the chest and the groin.', 1),
    (9, 'Diarrhoea', 'diarrhoea', 'Loose or watery stools three or more times a day.', 1),
    (10, 'Vomiting', 'vomiting', 'Bringing up the contents of the stomach through the mouth.', 1),
    (11, 'Loss of appetite', 'loss_of_appetite', 'Little or no wish to eat.', 1),
    (12, 'Joint pain', 'joint_pain', 'Pain, stiffness or swelling in one or more joints.', 1),
    (13, 'Body ache', 'body_ache', 'Aching in the muscles all over the body.', 1),
    (14, 'Chills', 'chills', 'Feeling cold and shivering, often as a fever rises.', 1),
    (15, 'Fatigue', 'fatigue', 'Tiredness and lack of energy that rest does not relieve.', 1),
    (16, 'Skin rash', 'skin_rash', 'Red spots or patches on the skin.', 1),
    (17, 'Itching', 'itching', 'An urge to scratch the skin.', 1),
    (18, 'Dry skin', 'dry_skin', 'Rough, flaky or cracked skin.', 1),
    (19, 'Frequent urination', 'frequent_urination', 'Passing urine more often than usual, also at night.', 1),
    (20, 'Excessive thirst', 'excessive_thirst', 'Feeling thirsty all the time, even after drinking.', 1);

INSERT INTO symptom_body_part VALUES (1, 8), (2, 1), (3, 2), (4, 2), (4, 3), (5, 1), (6, 3), (7, 3), (8, 5),
    (9, 5), (10, 5), (11, 5), (12, 6), (13, 4), (13, 6), (13, 8), (14, 8), (15, 8), (16, 7), (17, 7),
    (18, 7), (19, 5), (20, 8);

-- every symptom for both genders at all ages, but frequent urination and excessive thirst from 18
-- (type 2 diabetes); dry skin asks no onset question
INSERT INTO symptom_mappings SELECT _id, CASE WHEN _id IN (19, 20) THEN 18 ELSE 0 END, 120, g.gender, 1,
    CASE WHEN _id = 18 THEN 0 ELSE 1 END FROM symptoms, (SELECT 0 AS gender UNION ALL SELECT 1) g;

INSERT INTO conditions VALUES
    (1, 'Common Cold', 'Common Cold',
     'A mild viral infection of the nose and throat that usually clears up on its own within a week to ten days.',
     'Rhinoviruses and other respiratory viruses, spread by droplets from coughs and sneezes and by contaminated hands.',
     'Sinus and middle ear infections, and flare-ups of asthma in people who have it.',
     'Very common: adults catch two to three colds a year, and children even more.',
     NULL, NULL, 1, 1, 1),
    (2, 'Influenza', 'Influenza',
     'A contagious viral infection of the airways that starts suddenly with fever, chills, body aches and tiredness.',
     'Influenza A and B viruses, spread by droplets from coughs and sneezes, mostly in seasonal outbreaks.',
     'Pneumonia, bronchitis and worsening of long-term illnesses, mostly in young children, older adults and pregnant women.',
     'Seasonal outbreaks every year affect about one adult in ten.',
     NULL, NULL, 1, 1, 1),
    (3, 'Typhoid Fever', 'Typhoid Fever',
     'A bacterial infection with a fever that rises over several days, stomach pain, headache and weakness.',
     'Salmonella Typhi bacteria, taken in with food or water contaminated by the stool of an infected person.',
     'Bleeding from the intestine or a hole in it, which need emergency care.',
     'Common where clean water and sanitation are lacking, including many parts of South Asia.',
     NULL, NULL, 1, 2, 1),
    (4, 'Dengue Fever', 'Dengue Fever',
     'A viral infection spread by mosquitoes, with high fever, severe headache, pain behind the eyes, joint and muscle pain, and a rash.',
     'The dengue virus, passed on by the bite of infected Aedes mosquitoes, which bite during the day.',
     'Severe dengue, with a fall in platelets, bleeding and shock, which can be life-threatening.',
     'Common in tropical countries, with outbreaks during and after the rainy season.',
     'IMpfW8KtoE8', NULL, 1, 3, 1),
    (5, 'Malaria', 'Malaria',
     'A parasitic infection spread by mosquitoes, with bouts of high fever, chills and sweating.',
     'Plasmodium parasites, passed on by the bite of infected Anopheles mosquitoes.',
     'Severe anaemia, kidney failure and cerebral malaria, which can be fatal without prompt treatment.',
     'Common in tropical regions; rural and forest areas carry the highest risk.',
     'IMpfW8KtoE8', NULL, 0, 3, 1),
    (6, 'Gastroenteritis', 'Gastroenteritis',
     'An infection of the stomach and intestines that causes diarrhoea, vomiting and stomach cramps.',
     'Viruses such as norovirus and rotavirus, bacteria or parasites, spread through contaminated food or water and unwashed hands.',
     'Dehydration, most dangerous for infants and older people.',
     'Very common at all ages, especially in young children.',
     NULL, NULL, 1, 1, 1),
    (7, 'Asthma', 'Asthma',
     'A long-term condition in which the airways narrow and swell, causing wheezing, coughing and shortness of breath.',
     'Inflamed airways that react to triggers such as dust, smoke, pollen, cold air, infections and exercise.',
     'Severe attacks that need emergency care, and disturbed sleep and daily activities.',
     'Affects about one person in twenty, often starting in childhood.',
     'IMpfW8KtoE8', NULL, 0, 2, 1),
    (8, 'Type 2 Diabetes', 'Type 2 Diabetes',
     'A long-term condition in which the body does not use insulin well, so the blood sugar level stays high.',
     'Excess body weight, too little physical activity, an unhealthy diet and a family history of diabetes.',
     'Damage to the heart, kidneys, eyes, nerves and feet.',
     'Very common in adults and becoming more so; the risk rises after the age of 40.',
     NULL, NULL, 1, 2, 1),
    (9, 'Eczema', 'Eczema',
     'A long-term skin condition that makes the skin dry, itchy and inflamed, with flare-ups from time to time.',
     'A weak skin barrier together with allergies, irritants such as soaps, sweat and stress.',
     'Skin infections from scratching, and poor sleep from itching.',
     'Common in children; many grow out of it, but it can last into adulthood.',
     NULL, NULL, 0, 1, 1);

INSERT INTO symptom_condition VALUES
    (5, 1), (3, 1), (4, 1), (2, 1), (1, 1),
    (1, 2), (14, 2), (13, 2), (2, 2), (4, 2), (3, 2), (15, 2),
    (1, 3), (8, 3), (11, 3), (2, 3), (15, 3), (9, 3),
    (1, 4), (2, 4), (12, 4), (13, 4), (16, 4), (10, 4), (15, 4),
    (1, 5), (14, 5), (2, 5), (10, 5), (13, 5), (15, 5),
    (9, 6), (10, 6), (8, 6), (1, 6), (11, 6),
    (6, 7), (7, 7), (4, 7),
    (19, 8), (20, 8), (15, 8),
    (17, 9), (18, 9), (16, 9);

INSERT INTO health_care VALUES
    (1, 'Rest', 'Take plenty of rest until the fever and tiredness settle.', 'Primary Care', 1),
    (2, 'Fluids', 'Drink plenty of water, soups and oral rehydration solution (ORS).', 'Primary Care', 1),
    (3, 'Pain relief', 'Do not take aspirin or ibuprofen; take paracetamol only as the doctor advises.', 'Primary Care', 0),
    (4, 'Medicines', 'Take the full course of medicines the doctor prescribed, even after you feel better.', 'Primary Care', 1),
    (5, 'Food', 'Eat soft, freshly cooked food and avoid oily or spicy meals.', 'Primary Care', 1),
    (6, 'Steam', 'Inhale steam and gargle with warm salt water.', 'Primary Care', 1),
    (7, 'Inhaler', 'Keep your reliever inhaler with you and use it as the doctor advised.', 'Primary Care', 1),
    (8, 'Triggers', 'Avoid smoke, dust and cold air, which make breathing worse.', 'Primary Care', 0),
    (9, 'Blood sugar', 'Check your blood sugar regularly and take your medicines on time.', 'Primary Care', 1),
    (10, 'Sweets', 'Avoid sugary drinks, sweets and refined flour (maida).', 'Primary Care', 0),
    (11, 'Moisturiser', 'Apply a moisturiser soon after bathing, and do not scratch.', 'Primary Care', 1),
    (12, 'Harsh soaps', 'Avoid harsh soaps, very hot water and woollen clothes on the skin.', 'Primary Care', 0),
    (13, 'Hand washing', 'Wash your hands with soap before eating and after using the toilet.', 'Preventive Care', 1),
    (14, 'Safe water', 'Drink boiled or filtered water and eat freshly cooked food.', 'Preventive Care', 1),
    (15, 'Mosquitoes', 'Sleep under a mosquito net, use repellent and clear standing water around the home.', 'Preventive Care', 1),
    (16, 'Vaccination', 'Take the vaccines your doctor recommends, such as the yearly flu vaccine.', 'Preventive Care', 1),
    (17, 'Healthy weight', 'Exercise for 30 minutes on most days and keep a healthy weight.', 'Preventive Care', 1),
    (18, 'Allergens', 'Keep the home free of dust and mould, and do not smoke.', 'Preventive Care', 1),
    (19, 'Skin protection', 'Wear soft cotton clothes and keep the skin moisturised.', 'Preventive Care', 1);

INSERT INTO condition_health_care VALUES
    (1, 1), (1, 2), (1, 6), (1, 13),
    (2, 1), (2, 2), (2, 6), (2, 13), (2, 16),
    (3, 1), (3, 2), (3, 4), (3, 5), (3, 13), (3, 14), (3, 16),
    (4, 1), (4, 2), (4, 3), (4, 15),
    (5, 1), (5, 2), (5, 4), (5, 15),
    (6, 2), (6, 5), (6, 13), (6, 14),
    (7, 7), (7, 8), (7, 18),
    (8, 9), (8, 10), (8, 17),
    (9, 11), (9, 12), (9, 19);

-- treatments 1-14, diagnostic tests 15-21
INSERT INTO procedures VALUES
    (1, 'Oral Rehydration Therapy', 'Oral Rehydration Therapy', 'Treatment', 1, NULL, NULL, 1),
    (2, 'Fever Medication', 'Fever Medication', 'Treatment', 1, NULL, NULL, 1),
    (3, 'Antibiotic Therapy', 'Antibiotic Therapy', 'Treatment', 1, NULL, NULL, 1),
    (4, 'Antimalarial Therapy', 'Antimalarial Therapy', 'Treatment', 0, NULL, NULL, 1),
    (5, 'Artemisinin Combination Therapy', 'Artemisinin Combination Therapy', 'Treatment', 0, 4, NULL, 1),
    (6, 'Intravenous Fluid Therapy', 'Intravenous Fluid Therapy', 'Treatment', 0, NULL, NULL, 1),
    (7, 'Inhaler Therapy', 'Inhaler Therapy', 'Treatment', 1, NULL, 'IMpfW8KtoE8', 1),
    (8, 'Nebulization', 'Nebulization', 'Treatment', 0, NULL, NULL, 1),
    (9, 'Oral Diabetes Medication', 'Oral Diabetes Medication', 'Treatment', 1, NULL, NULL, 1),
    (10, 'Insulin Therapy', 'Insulin Therapy', 'Treatment', 0, NULL, 'IMpfW8KtoE8', 1),
    (11, 'Antihistamine Medication', 'Antihistamine Medication', 'Treatment', 0, NULL, NULL, 1),
    (12, 'Topical Steroid Therapy', 'Topical Steroid Therapy', 'Treatment', 0, NULL, NULL, 1),
    (13, 'Antiviral Medication', 'Antiviral Medication', 'Treatment', 0, NULL, NULL, 1),
    (14, 'Platelet Transfusion', 'Platelet Transfusion', 'Treatment', 0, NULL, NULL, 1),
    (15, 'Complete Blood Count', 'Complete Blood Count', 'Diagnostic Test', 1, NULL, NULL, 1),
    (16, 'Widal Test', 'Widal Test', 'Diagnostic Test', 1, NULL, NULL, 1),
    (17, 'Malaria Antigen Test', 'Malaria Antigen Test', 'Diagnostic Test', 1, NULL, NULL, 1),
    (18, 'Dengue NS1 Antigen Test', 'Dengue NS1 Antigen Test', 'Diagnostic Test', 1, NULL, NULL, 1),
    (19, 'Blood Sugar Test', 'Blood Sugar Test', 'Diagnostic Test', 1, NULL, NULL, 1),
    (20, 'HbA1c Test', 'HbA1c Test', 'Diagnostic Test', 0, NULL, NULL, 1),
    (21, 'Spirometry', 'Spirometry', 'Diagnostic Test', 0, NULL, NULL, 1);

INSERT INTO procedure_steps VALUES
    (1, 1, 'About', 'Oral rehydration solution (ORS) replaces the water and salts lost through diarrhoea and vomiting.'),
    (2, 1, 'How it is given', 'Dissolve one ORS packet in one litre of clean drinking water and sip it often; make a fresh solution every day.'),
    (3, 2, 'About', 'Paracetamol lowers fever and eases aches and pains.'),
    (4, 2, 'How it is given', 'Tablets or syrup in the dose the doctor advises for the age and weight, usually every six hours when needed.'),
    (5, 3, 'About', 'Antibiotics kill the bacteria that cause infections such as typhoid; they do not work against viruses.'),
    (6, 3, 'How it is given', 'Tablets or injections for the number of days the doctor prescribes; the full course must be completed.'),
    (7, 4, 'About', 'Antimalarial medicines kill the malaria parasites in the blood and liver.'),
    (8, 4, 'How it is given', 'Tablets for three days or more, chosen by the type of malaria; severe malaria is treated with injections in hospital.'),
    (9, 6, 'About', 'Fluids given through a vein to a person who is dehydrated or cannot drink enough.'),
    (10, 6, 'How it is given', 'A drip into a vein of the hand or arm in hospital, with the amount adjusted to the person''s condition.'),
    (11, 7, 'About', 'Inhalers carry medicine straight into the lungs: relievers open the airways quickly, preventers reduce the swelling.'),
    (12, 7, 'How it is given', 'Breathe out, seal the lips round the mouthpiece, press once while breathing in slowly, then hold the breath for ten seconds.'),
    (13, 8, 'About', 'A nebulizer turns liquid medicine into a mist that is breathed in, useful during severe breathlessness.'),
    (14, 8, 'How it is given', 'The mist is breathed in through a mask or mouthpiece for five to ten minutes.'),
    (15, 9, 'About', 'Tablets such as metformin help the body use insulin better and lower the blood sugar.'),
    (16, 9, 'How it is given', 'Tablets taken daily with meals, with regular blood sugar checks to adjust the dose.'),
    (17, 10, 'About', 'Insulin injections lower the blood sugar when tablets are not enough.'),
    (18, 10, 'How it is given', 'Injected under the skin of the belly or thigh with a pen or syringe, at the times and doses the doctor sets.'),
    (19, 11, 'About', 'Antihistamines ease sneezing, a runny nose and itching caused by allergies.'),
    (20, 11, 'How it is given', 'A tablet or syrup once or twice a day; some kinds cause drowsiness.'),
    (21, 12, 'About', 'Steroid creams calm inflamed, itchy skin during eczema flare-ups.'),
    (22, 12, 'How it is given', 'A thin layer on the affected skin once or twice a day for the days the doctor advises, along with a moisturiser.'),
    (23, 13, 'About', 'Antiviral medicines such as oseltamivir shorten influenza and lower the risk of complications.'),
    (24, 13, 'How it is given', 'Capsules twice a day for five days, best started within two days of the first symptoms.'),
    (25, 14, 'About', 'Platelets from donated blood are given when the platelet count falls very low or there is bleeding.'),
    (26, 14, 'How it is given', 'A drip into a vein in hospital over about half an hour, after the blood group is matched.'),
    (27, 15, 'About', 'Counts the red cells, white cells and platelets in the blood; it helps find infections, anaemia and a low platelet count.'),
    (28, 15, 'How it is done', 'A small blood sample is taken from a vein in the arm; no special preparation is needed.'),
    (29, 16, 'About', 'Looks for antibodies against typhoid bacteria in the blood.'),
    (30, 16, 'How it is done', 'A blood sample from a vein; the test is most useful after the first week of fever.'),
    (31, 17, 'About', 'A rapid test that finds malaria parasite proteins in the blood and tells the main types apart.'),
    (32, 17, 'How it is done', 'A drop of blood from a finger prick; the result is ready in about 20 minutes.'),
    (33, 18, 'About', 'Finds a dengue virus protein in the blood during the first days of fever.'),
    (34, 18, 'How it is done', 'A blood sample from a vein, best taken within the first five days of fever.'),
    (35, 19, 'About', 'Measures the sugar level in the blood to find and follow diabetes.'),
    (36, 19, 'How it is done', 'A blood sample after 8 to 12 hours without food, sometimes repeated two hours after a meal.'),
    (37, 20, 'About', 'Shows the average blood sugar level over the past two to three months.'),
    (38, 20, 'How it is done', 'A blood sample from a vein at any time of day; no fasting is needed.'),
    (39, 21, 'About', 'Measures how much air the lungs hold and how fast it can be blown out, to diagnose asthma.'),
    (40, 21, 'How it is done', 'Blow as hard and fast as possible into a mouthpiece after a deep breath, a few times, sometimes before and after an inhaler.');
INSERT INTO procedures_procedure_steps SELECT procedure_id, _id FROM procedure_steps;

INSERT INTO specialties VALUES (1, 'General Medicine', 'General Physician'), (2, 'Pulmonology', 'Pulmonologist'),
    (3, 'Endocrinology', 'Diabetologist'), (4, 'Dermatology', 'Dermatologist'),
    (5, 'Gastroenterology', 'Gastroenterologist'), (6, 'Pathology', 'Pathologist'), (7, 'Paediatrics', 'Paediatrician');
INSERT INTO procedure_specialty VALUES (1, 1), (2, 1), (3, 1), (4, 1), (5, 1), (6, 1), (7, 2), (8, 2), (9, 3),
    (10, 3), (11, 1), (12, 4), (13, 1), (14, 1), (15, 6), (16, 6), (17, 6), (18, 6), (19, 6), (20, 6), (21, 2);

INSERT INTO condition_procedure VALUES
    (1, 2, NULL, 1, 1), (1, 11, NULL, 1, 2),
    (2, 2, NULL, 1, 1), (2, 13, 3, 1, 2),
    (3, 16, NULL, 1, 1), (3, 3, NULL, 2, 1), (3, 6, 3, 2, 2),
    (4, 18, NULL, 1, 1), (4, 15, NULL, 1, 2), (4, 2, NULL, 2, 1), (4, 1, NULL, 2, 2), (4, 6, 3, 3, 1), (4, 14, 3, 3, 2),
    (5, 17, NULL, 1, 1), (5, 4, 1, 2, 1), (5, 4, 2, 2, 1), (5, 5, 3, 2, 1), (5, 6, 3, 3, 1),
    (6, 1, NULL, 1, 1), (6, 6, 3, 1, 2),
    (7, 21, NULL, 1, 1), (7, 7, NULL, 2, 1), (7, 8, 3, 2, 2),
    (8, 19, NULL, 1, 1), (8, 20, NULL, 1, 2), (8, 9, NULL, 2, 1), (8, 10, 3, 2, 2),
    (9, 12, NULL, 1, 1), (9, 11, NULL, 1, 2);

INSERT INTO clinic_types VALUES (1, 'Clinic'), (2, 'Hospital'), (3, 'Diagnostic Centre'), (4, 'Nursing Home');

-- translations: target_type, target_id, Hindi (language 1), Telugu (language 2)
WITH t(target_type, target_id, hi, te) AS (VALUES
    ('body_section', 1, 'सिर और गर्दन', 'తల మరియు మెడ'),
    ('body_section', 2, 'छाती और पीठ', 'ఛాతీ మరియు వీపు'),
    ('body_section', 3, 'पेट', 'పొట్ట'),
    ('body_section', 4, 'हाथ और पैर', 'చేతులు మరియు కాళ్లు'),
    ('body_section', 5, 'त्वचा और पूरा शरीर', 'చర్మం మరియు శరీరం మొత్తం'),
    ('body_part', 1, 'सिर', 'తల'),
    ('body_part', 2, 'गला', 'గొంతు'),
    ('body_part', 3, 'छाती', 'ఛాతీ'),
    ('body_part', 4, 'पीठ', 'వీపు'),
    ('body_part', 5, 'पेट', 'పొట్ట'),
    ('body_part', 6, 'जोड़', 'కీళ్లు'),
    ('body_part', 7, 'त्वचा', 'చర్మం'),
    ('body_part', 8, 'पूरा शरीर', 'శరీరం మొత్తం'),
    ('symptom', 1, 'बुखार', 'జ్వరం'),
    ('symptom', 2, 'सिरदर्द', 'తలనొప్పి'),
    ('symptom', 3, 'गले में खराश', 'గొంతు నొప్పి'),
    ('symptom', 4, 'खांसी', 'దగ్గు'),
    ('symptom', 5, 'बहती नाक', 'ముక్కు కారటం'),
    ('symptom', 6, 'सांस फूलना', 'ఆయాసం'),
    ('symptom', 7, 'सांस में घरघराहट', 'శ్వాసలో ఈల శబ్దం'),
    ('symptom', 8, 'पेट दर्द', 'కడుపు నొప్పి'),
    ('symptom', 9, 'दस्त', 'విరేచనాలు'),
    ('symptom', 10, 'उल्टी', 'వాంతులు'),
    ('symptom', 11, 'भूख न लगना', 'ఆకలి లేకపోవడం'),
    ('symptom', 12, 'जोड़ों में दर्द', 'కీళ్ల నొప్పులు'),
    ('symptom', 13, 'बदन दर्द', 'ఒళ్ళు నొప్పులు'),
    ('symptom', 14, 'कंपकंपी', 'చలి వణుకు'),
    ('symptom', 15, 'थकान', 'అలసట'),
    ('symptom', 16, 'त्वचा पर चकत्ते', 'చర్మంపై దద్దుర్లు'),
    ('symptom', 17, 'खुजली', 'దురద'),
    ('symptom', 18, 'रूखी त्वचा', 'పొడి చర్మం'),
    ('symptom', 19, 'बार-बार पेशाब आना', 'తరచుగా మూత్రవిసర్జన'),
    ('symptom', 20, 'बहुत प्यास लगना', 'అతిగా దాహం'),
    ('condition', 1, 'सर्दी-जुकाम', 'జలుబు'),
    ('condition', 2, 'इन्फ्लूएंजा', 'ఇన్ఫ్లుఎంజా'),
    ('condition', 3, 'टाइफाइड बुखार', 'టైఫాయిడ్ జ్వరం'),
    ('condition', 4, 'डेंगू बुखार', 'డెంగ్యూ జ్వరం'),
    ('condition', 5, 'मलेरिया', 'మలేరియా'),
    ('condition', 6, 'आंत्रशोथ', 'గ్యాస్ట్రోఎంటరైటిస్'),
    ('condition', 7, 'दमा', 'ఉబ్బసం'),
    ('condition', 8, 'टाइप 2 मधुमेह', 'టైప్ 2 మధుమేహం'),
    ('condition', 9, 'एक्जिमा', 'తామర'),
    ('condition_overview', 1, 'नाक और गले का हल्का वायरल संक्रमण, जो आमतौर पर एक हफ्ते से दस दिन में अपने आप ठीक हो जाता है।', 'ముక్కు, గొంతుకు వచ్చే తేలికపాటి వైరస్ ఇన్ఫెక్షన్; సాధారణంగా వారం నుండి పది రోజుల్లో దానంతట అదే తగ్గిపోతుంది.'),
    ('condition_causes', 1, 'राइनोवायरस और दूसरे श्वसन वायरस, जो खांसी-छींक की बूंदों और दूषित हाथों से फैलते हैं।', 'రైనోవైరస్ వంటి శ్వాసకోశ వైరస్‌లు; దగ్గు, తుమ్ముల తుంపర్లు, కలుషితమైన చేతుల ద్వారా వ్యాపిస్తాయి.'),
    ('condition_complications', 1, 'साइनस और कान का संक्रमण, और दमा के रोगियों में दमे का बढ़ना।', 'సైనస్, చెవి ఇన్ఫెక్షన్లు; ఉబ్బసం ఉన్నవారిలో అది ఎక్కువ కావడం.'),
    ('condition_prevalence', 1, 'बहुत आम: वयस्कों को साल में दो-तीन बार और बच्चों को इससे भी ज्यादा होता है।', 'చాలా సాధారణం: పెద్దలకు ఏడాదికి రెండు మూడు సార్లు, పిల్లలకు ఇంకా ఎక్కువ సార్లు వస్తుంది.'),
    ('condition_overview', 2, 'सांस की नली का संक्रामक वायरल संक्रमण, जो अचानक बुखार, कंपकंपी, बदन दर्द और थकान के साथ शुरू होता है।', 'శ్వాస మార్గాలకు వచ్చే అంటు వైరస్ ఇన్ఫెక్షన్; జ్వరం, చలి వణుకు, ఒళ్ళు నొప్పులు, అలసటతో అకస్మాత్తుగా మొదలవుతుంది.'),
    ('condition_causes', 2, 'इन्फ्लूएंजा ए और बी वायरस, जो खांसी-छींक की बूंदों से फैलते हैं, ज्यादातर मौसमी प्रकोप में।', 'ఇన్ఫ్లుఎంజా ఏ, బీ వైరస్‌లు; దగ్గు, తుమ్ముల తుంపర్ల ద్వారా, ఎక్కువగా సీజన్‌లో వ్యాపిస్తాయి.'),
    ('condition_complications', 2, 'निमोनिया, ब्रोंकाइटिस और पुरानी बीमारियों का बिगड़ना, खासकर छोटे बच्चों, बुजुर्गों और गर्भवती महिलाओं में।', 'న్యుమోనియా, బ్రాంకైటిస్, దీర్ఘకాలిక వ్యాధులు తీవ్రం కావడం; ముఖ్యంగా చిన్న పిల్లలు, వృద్ధులు, గర్భిణీలలో.'),
    ('condition_prevalence', 2, 'हर साल मौसमी प्रकोप में लगभग दस में से एक वयस्क को होता है।', 'ప్రతి సంవత్సరం సీజన్‌లో సుమారు పది మంది పెద్దల్లో ఒకరికి వస్తుంది.'),
    ('condition_overview', 3, 'एक जीवाणु संक्रमण, जिसमें कई दिनों में बढ़ता बुखार, पेट दर्द, सिरदर्द और कमजोरी होती है।', 'బ్యాక్టీరియా ఇన్ఫెక్షన్; కొన్ని రోజుల్లో పెరిగే జ్వరం, కడుపు నొప్పి, తలనొప్పి, నీరసం ఉంటాయి.'),
    ('condition_causes', 3, 'साल्मोनेला टाइफी जीवाणु, जो संक्रमित व्यक्ति के मल से दूषित भोजन या पानी से शरीर में पहुंचते हैं।', 'సాల్మొనెల్లా టైఫీ బ్యాక్టీరియా; వ్యాధిగ్రస్తుల మలంతో కలుషితమైన ఆహారం లేదా నీటి ద్వారా శరీరంలోకి చేరుతుంది.'),
    ('condition_complications', 3, 'आंत से खून आना या आंत में छेद, जिनमें तुरंत इलाज जरूरी है।', 'పేగుల్లో రక్తస్రావం లేదా పేగుకు రంధ్రం పడటం; వీటికి వెంటనే అత్యవసర చికిత్స అవసరం.'),
    ('condition_prevalence', 3, 'जहां साफ पानी और स्वच्छता की कमी है वहां आम, जिसमें दक्षिण एशिया के कई हिस्से शामिल हैं।', 'శుభ్రమైన నీరు, పారిశుధ్యం లేని ప్రాంతాల్లో, దక్షిణాసియాలోని చాలా ప్రాంతాల్లో సాధారణం.'),
    ('condition_overview', 4, 'मच्छरों से फैलने वाला वायरल संक्रमण, जिसमें तेज बुखार, तेज सिरदर्द, आंखों के पीछे दर्द, जोड़ों और मांसपेशियों में दर्द और चकत्ते होते हैं।', 'దోమల ద్వారా వ్యాపించే వైరస్ ఇన్ఫెక్షన్; తీవ్ర జ్వరం, తీవ్రమైన తలనొప్పి, కళ్ల వెనుక నొప్పి, కీళ్ల, కండరాల నొప్పులు, దద్దుర్లు వస్తాయి.'),
    ('condition_causes', 4, 'डेंगू वायरस, जो संक्रमित एडीज मच्छरों के काटने से फैलता है; ये मच्छर दिन में काटते हैं।', 'డెంగ్యూ వైరస్; పగటిపూట కుట్టే ఏడిస్ దోమల కాటు ద్వారా వ్యాపిస్తుంది.'),
    ('condition_complications', 4, 'गंभीर डेंगू, जिसमें प्लेटलेट घटते हैं, खून बहता है और शॉक हो सकता है; यह जानलेवा हो सकता है।', 'తీవ్రమైన డెంగ్యూ: ప్లేట్‌లెట్లు తగ్గడం, రక్తస్రావం, షాక్ వల్ల ప్రాణాపాయం కావచ్చు.'),
    ('condition_prevalence', 4, 'उष्णकटिबंधीय देशों में आम, बरसात के दौरान और बाद में इसका प्रकोप होता है।', 'ఉష్ణమండల దేశాల్లో సాధారణం; వర్షాకాలంలో, ఆ తర్వాత ఎక్కువగా వ్యాపిస్తుంది.'),
    ('condition_overview', 5, 'मच्छरों से फैलने वाला परजीवी संक्रमण, जिसमें कंपकंपी और पसीने के साथ तेज बुखार के दौरे आते हैं।', 'దోమల ద్వారా వ్యాపించే పరాన్నజీవి ఇన్ఫెక్షన్; చలి వణుకు, చెమటలతో తీవ్ర జ్వరం మళ్లీ మళ్లీ వస్తుంది.'),
    ('condition_causes', 5, 'प्लाज्मोडियम परजीवी, जो संक्रमित एनोफिलीज मच्छरों के काटने से फैलते हैं।', 'ప్లాస్మోడియం పరాన్నజీవులు; వ్యాధి సోకిన అనాఫిలిస్ దోమల కాటు ద్వారా వ్యాపిస్తాయి.'),
    ('condition_complications', 5, 'गंभीर खून की कमी, गुर्दों का काम बंद होना और दिमागी मलेरिया, जो समय पर इलाज न हो तो जानलेवा हो सकते हैं।', 'తీవ్రమైన రక్తహీనత, మూత్రపిండాల వైఫల్యం, మెదడు మలేరియా; సకాలంలో చికిత్స లేకపోతే ప్రాణాంతకం.'),
    ('condition_prevalence', 5, 'उष्णकटिबंधीय क्षेत्रों में आम; ग्रामीण और जंगली इलाकों में खतरा सबसे ज्यादा है।', 'ఉష్ణమండల ప్రాంతాల్లో సాధారణం; గ్రామీణ, అటవీ ప్రాంతాల్లో ప్రమాదం ఎక్కువ.'),
    ('condition_overview', 6, 'पेट और आंतों का संक्रमण, जिसमें दस्त, उल्टी और पेट में मरोड़ होती है।', 'జీర్ణాశయం, పేగులకు వచ్చే ఇన్ఫెక్షన్; విరేచనాలు, వాంతులు, కడుపులో మెలికలు వస్తాయి.'),
    ('condition_causes', 6, 'नोरोवायरस और रोटावायरस जैसे वायरस, जीवाणु या परजीवी, जो दूषित भोजन-पानी और बिना धुले हाथों से फैलते हैं।', 'నోరోవైరస్, రోటావైరస్ వంటి వైరస్‌లు, బ్యాక్టీరియా లేదా పరాన్నజీవులు; కలుషిత ఆహారం, నీరు, కడుక్కోని చేతుల ద్వారా వ్యాపిస్తాయి.'),
    ('condition_complications', 6, 'शरीर में पानी की कमी, जो शिशुओं और बुजुर्गों के लिए सबसे खतरनाक है।', 'శరీరంలో నీరు తగ్గడం (డీహైడ్రేషన్); శిశువులకు, వృద్ధులకు ఇది అత్యంత ప్రమాదకరం.'),
    ('condition_prevalence', 6, 'हर उम्र में बहुत आम, खासकर छोटे बच्चों में।', 'అన్ని వయసుల వారిలో, ముఖ్యంగా చిన్న పిల్లల్లో చాలా సాధారణం.'),
    ('condition_overview', 7, 'एक लंबी बीमारी, जिसमें सांस की नलियां सिकुड़ती और सूजती हैं, जिससे घरघराहट, खांसी और सांस फूलती है।', 'శ్వాస నాళాలు ఇరుకై వాచిపోయే దీర్ఘకాలిక వ్యాధి; శ్వాసలో ఈల శబ్దం, దగ్గు, ఆయాసం వస్తాయి.'),
    ('condition_causes', 7, 'सूजी हुई सांस की नलियां, जो धूल, धुआं, पराग, ठंडी हवा, संक्रमण और व्यायाम पर प्रतिक्रिया करती हैं।', 'దుమ్ము, పొగ, పుప్పొడి, చల్లని గాలి, ఇన్ఫెక్షన్లు, వ్యాయామానికి స్పందించే వాపు ఉన్న శ్వాస నాళాలు.'),
    ('condition_complications', 7, 'गंभीर दौरे, जिनमें आपातकालीन इलाज चाहिए, और नींद व रोजमर्रा के कामों में बाधा।', 'అత్యవసర చికిత్స అవసరమయ్యే తీవ్రమైన దాడులు; నిద్రకు, రోజువారీ పనులకు ఆటంకం.'),
    ('condition_prevalence', 7, 'लगभग बीस में से एक व्यक्ति को होता है, अक्सर बचपन में शुरू होता है।', 'సుమారు ఇరవై మందిలో ఒకరికి ఉంటుంది; తరచుగా బాల్యంలో మొదలవుతుంది.'),
    ('condition_overview', 8, 'एक लंबी बीमारी, जिसमें शरीर इंसुलिन का ठीक से उपयोग नहीं कर पाता और खून में शुगर बढ़ी रहती है।', 'శరీరం ఇన్సులిన్‌ను సరిగా వాడుకోలేక రక్తంలో చక్కెర ఎక్కువగా ఉండే దీర్ఘకాలిక వ్యాధి.'),
    ('condition_causes', 8, 'ज्यादा वजन, कम शारीरिक गतिविधि, अस्वस्थ भोजन और परिवार में मधुमेह का इतिहास।', 'అధిక బరువు, శారీరక శ్రమ లేకపోవడం, అనారోగ్యకరమైన ఆహారం, కుటుంబంలో మధుమేహం ఉండటం.'),
    ('condition_complications', 8, 'दिल, गुर्दों, आंखों, नसों और पैरों को नुकसान।', 'గుండె, మూత్రపిండాలు, కళ్లు, నరాలు, పాదాలు దెబ్బతినడం.'),
    ('condition_prevalence', 8, 'वयस्कों में बहुत आम और बढ़ रहा है; 40 साल की उम्र के बाद खतरा बढ़ता है।', 'పెద్దవారిలో చాలా సాధారణం, పెరుగుతోంది; 40 ఏళ్ల తర్వాత ప్రమాదం పెరుగుతుంది.'),
    ('condition_overview', 9, 'त्वचा की एक लंबी बीमारी, जिसमें त्वचा रूखी, खुजलीदार और सूजी हुई हो जाती है और बीच-बीच में बढ़ जाती है।', 'చర్మం పొడిబారి, దురదగా, వాపుగా మారే దీర్ఘకాలిక చర్మ వ్యాధి; అప్పుడప్పుడు ఎక్కువవుతుంది.'),
    ('condition_causes', 9, 'त्वचा की कमजोर सुरक्षा परत के साथ एलर्जी, साबुन जैसे उत्तेजक पदार्थ, पसीना और तनाव।', 'బలహీనమైన చర్మ రక్షణ పొరతో పాటు అలర్జీలు, సబ్బుల వంటి చికాకు కలిగించేవి, చెమట, ఒత్తిడి.'),
    ('condition_complications', 9, 'खुजलाने से त्वचा में संक्रमण और खुजली से नींद खराब होना।', 'గోకడం వల్ల చర్మ ఇన్ఫెక్షన్లు, దురద వల్ల నిద్ర సరిగా లేకపోవడం.'),
    ('condition_prevalence', 9, 'बच्चों में आम; कई बच्चों में बड़े होने पर ठीक हो जाता है, पर वयस्क होने तक भी रह सकता है।', 'పిల్లల్లో సాధారణం; చాలామందికి పెద్దయ్యాక తగ్గుతుంది, కానీ పెద్దవయసు వరకు కొనసాగవచ్చు.'),
    ('health_care_title', 1, 'आराम', 'విశ్రాంతి'),
    ('health_care', 1, 'बुखार और थकान ठीक होने तक भरपूर आराम करें।', 'జ్వరం, అలసట తగ్గే వరకు బాగా విశ్రాంతి తీసుకోండి.'),
    ('health_care_title', 2, 'तरल पदार्थ', 'ద్రవాలు'),
    ('health_care', 2, 'खूब पानी, सूप और ओआरएस घोल पिएं।', 'నీరు, సూప్‌లు, ఓఆర్ఎస్ ద్రావణం ఎక్కువగా తాగండి.'),
    ('health_care_title', 3, 'दर्द की दवा', 'నొప్పి మందులు'),
    ('health_care', 3, 'एस्पिरिन या आइबुप्रोफेन न लें; पैरासिटामोल केवल डॉक्टर की सलाह से लें।', 'ఆస్పిరిన్ లేదా ఐబుప్రోఫెన్ వేసుకోవద్దు; పారాసిటమాల్ డాక్టర్ సలహాతో మాత్రమే వాడండి.'),
    ('health_care_title', 4, 'दवाएं', 'మందులు'),
    ('health_care', 4, 'बेहतर महसूस होने पर भी डॉक्टर की बताई दवाओं का पूरा कोर्स लें।', 'బాగున్నట్టు అనిపించినా డాక్టర్ ఇచ్చిన మందుల కోర్సు పూర్తిగా వాడండి.'),
    ('health_care_title', 5, 'भोजन', 'ఆహారం'),
    ('health_care', 5, 'नरम, ताजा पका खाना खाएं और तला-भुना या मसालेदार भोजन न खाएं।', 'మెత్తని, తాజాగా వండిన ఆహారం తినండి; నూనె, మసాలా పదార్థాలు మానండి.'),
    ('health_care_title', 6, 'भाप', 'ఆవిరి'),
    ('health_care', 6, 'भाप लें और गुनगुने नमक वाले पानी से गरारे करें।', 'ఆవిరి పట్టండి, గోరువెచ్చని ఉప్పు నీటితో పుక్కిలించండి.'),
    ('health_care_title', 7, 'इनहेलर', 'ఇన్హేలర్'),
    ('health_care', 7, 'राहत देने वाला इनहेलर हमेशा साथ रखें और डॉक्टर की सलाह के अनुसार लें।', 'ఉపశమన ఇన్హేలర్‌ను ఎప్పుడూ దగ్గర ఉంచుకుని, డాక్టర్ చెప్పినట్టు వాడండి.'),
    ('health_care_title', 8, 'ट्रिगर', 'ప్రేరేపకాలు'),
    ('health_care', 8, 'धुएं, धूल और ठंडी हवा से बचें, जिनसे सांस की तकलीफ बढ़ती है।', 'ఆయాసం పెంచే పొగ, దుమ్ము, చల్లని గాలికి దూరంగా ఉండండి.'),
    ('health_care_title', 9, 'ब्लड शुगर', 'రక్తంలో చక్కెర'),
    ('health_care', 9, 'नियमित रूप से ब्लड शुगर जांचें और दवाएं समय पर लें।', 'రక్తంలో చక్కెరను క్రమం తప్పకుండా పరీక్షించుకుని, మందులు సమయానికి వేసుకోండి.'),
    ('health_care_title', 10, 'मिठाई', 'తీపి పదార్థాలు'),
    ('health_care', 10, 'मीठे पेय, मिठाइयां और मैदा न खाएं।', 'తీపి పానీయాలు, స్వీట్లు, మైదా పదార్థాలు మానండి.'),
    ('health_care_title', 11, 'मॉइस्चराइजर', 'మాయిశ్చరైజర్'),
    ('health_care', 11, 'नहाने के तुरंत बाद मॉइस्चराइजर लगाएं और खुजलाएं नहीं।', 'స్నానం చేసిన వెంటనే మాయిశ్చరైజర్ రాసుకోండి, గోకవద్దు.'),
    ('health_care_title', 12, 'कड़े साबुन', 'గాఢమైన సబ్బులు'),
    ('health_care', 12, 'त्वचा पर कड़े साबुन, बहुत गर्म पानी और ऊनी कपड़ों से बचें।', 'గాఢమైన సబ్బులు, బాగా వేడి నీళ్లు, ఉన్ని బట్టలు చర్మానికి తగలకుండా చూసుకోండి.'),
    ('health_care_title', 13, 'हाथ धोना', 'చేతులు కడుక్కోవడం'),
    ('health_care', 13, 'खाने से पहले और शौच के बाद साबुन से हाथ धोएं।', 'భోజనానికి ముందు, మరుగుదొడ్డి వాడిన తర్వాత సబ్బుతో చేతులు కడుక్కోండి.'),
    ('health_care_title', 14, 'साफ पानी', 'సురక్షిత నీరు'),
    ('health_care', 14, 'उबला या फिल्टर किया पानी पिएं और ताजा पका खाना खाएं।', 'కాచిన లేదా ఫిల్టర్ చేసిన నీరు తాగండి, తాజాగా వండిన ఆహారం తినండి.'),
    ('health_care_title', 15, 'मच्छर', 'దోమలు'),
    ('health_care', 15, 'मच्छरदानी में सोएं, मच्छर भगाने वाली क्रीम लगाएं और घर के आसपास जमा पानी हटाएं।', 'దోమతెర కింద పడుకోండి, దోమల నివారిణి వాడండి, ఇంటి చుట్టూ నిల్వ నీటిని తొలగించండి.'),
    ('health_care_title', 16, 'टीकाकरण', 'టీకాలు'),
    ('health_care', 16, 'डॉक्टर के सुझाए टीके लगवाएं, जैसे हर साल फ्लू का टीका।', 'డాక్టర్ సూచించిన టీకాలు వేయించుకోండి, ఉదాహరణకు ఏటా ఫ్లూ టీకా.'),
    ('health_care_title', 17, 'स्वस्थ वजन', 'ఆరోగ్యకరమైన బరువు'),
    ('health_care', 17, 'ज्यादातर दिनों में 30 मिनट व्यायाम करें और वजन सही रखें।', 'చాలా రోజులు 30 నిమిషాలు వ్యాయామం చేసి, బరువును అదుపులో ఉంచుకోండి.'),
    ('health_care_title', 18, 'एलर्जी के कारक', 'అలర్జీ కారకాలు'),
    ('health_care', 18, 'घर को धूल और फफूंद से मुक्त रखें और धूम्रपान न करें।', 'ఇంటిని దుమ్ము, బూజు లేకుండా ఉంచండి, పొగ తాగవద్దు.'),
    ('health_care_title', 19, 'त्वचा की सुरक्षा', 'చర్మ రక్షణ'),
    ('health_care', 19, 'मुलायम सूती कपड़े पहनें और त्वचा को नम रखें।', 'మెత్తని నూలు బట్టలు వేసుకోండి, చర్మాన్ని తేమగా ఉంచుకోండి.'),
    ('Treatment', 1, 'ओआरएस घोल उपचार', 'ఓఆర్ఎస్ ద్రావణ చికిత్స'),
    ('Treatment', 2, 'बुखार की दवा', 'జ్వరం మందు'),
    ('Treatment', 3, 'एंटीबायोटिक उपचार', 'యాంటీబయాటిక్ చికిత్స'),
    ('Treatment', 4, 'मलेरिया-रोधी उपचार', 'మలేరియా నిరోధక చికిత్స'),
    ('Treatment', 5, 'आर्टेमिसिनिन संयोजन उपचार', 'ఆర్టెమిసినిన్ మిశ్రమ చికిత్స'),
    ('Treatment', 6, 'नस द्वारा तरल (ड्रिप) उपचार', 'సెలైన్ (ఐవీ ద్రవాల) చికిత్స'),
    ('Treatment', 7, 'इनहेलर उपचार', 'ఇన్హేలర్ చికిత్స'),
    ('Treatment', 8, 'नेबुलाइजेशन', 'నెబ్యులైజేషన్'),
    ('Treatment', 9, 'मधुमेह की गोलियां', 'మధుమేహ మాత్రలు'),
    ('Treatment', 10, 'इंसुलिन उपचार', 'ఇన్సులిన్ చికిత్స'),
    ('Treatment', 11, 'एलर्जी-रोधी दवा', 'అలర్జీ నిరోధక మందు'),
    ('Treatment', 12, 'स्टेरॉयड क्रीम उपचार', 'స్టెరాయిడ్ క్రీమ్ చికిత్స'),
    ('Treatment', 13, 'एंटीवायरल दवा', 'యాంటీవైరల్ మందు'),
    ('Treatment', 14, 'प्लेटलेट चढ़ाना', 'ప్లేట్‌లెట్ మార్పిడి'),
    ('procedures', 15, 'संपूर्ण रक्त गणना (सीबीसी)', 'పూర్తి రక్త పరీక్ష (సీబీసీ)'),
    ('procedures', 16, 'विडाल टेस्ट', 'విడాల్ పరీక్ష'),
    ('procedures', 17, 'मलेरिया एंटीजन जांच', 'మలేరియా యాంటిజెన్ పరీక్ష'),
    ('procedures', 18, 'डेंगू एनएस1 जांच', 'డెంగ్యూ ఎన్ఎస్1 పరీక్ష'),
    ('procedures', 19, 'ब्लड शुगर जांच', 'రక్తంలో చక్కెర పరీక్ష'),
    ('procedures', 20, 'एचबीए1सी जांच', 'హెచ్‌బీఏ1సీ పరీక్ష'),
    ('procedures', 21, 'स्पाइरोमेट्री (फेफड़ों की जांच)', 'స్పైరోమెట్రీ (ఊపిరితిత్తుల పరీక్ష)'),
    ('procedure_step_description', 1, 'ओआरएस घोल दस्त और उल्टी में निकले पानी और लवणों की भरपाई करता है।', 'విరేచనాలు, వాంతుల్లో కోల్పోయిన నీరు, లవణాలను ఓఆర్ఎస్ ద్రావణం తిరిగి అందిస్తుంది.'),
    ('procedure_step_description', 2, 'ओआरएस का एक पैकेट एक लीटर साफ पीने के पानी में घोलें और थोड़ा-थोड़ा पीते रहें; हर दिन नया घोल बनाएं।', 'ఒక ఓఆర్ఎస్ ప్యాకెట్‌ను ఒక లీటరు శుభ్రమైన తాగునీటిలో కలిపి కొంచెం కొంచెంగా తాగండి; రోజూ కొత్త ద్రావణం తయారు చేసుకోండి.'),
    ('procedure_step_description', 27, 'खून में लाल कोशिकाओं, सफेद कोशिकाओं और प्लेटलेट्स की गिनती; इससे संक्रमण, खून की कमी और कम प्लेटलेट्स का पता चलता है।', 'రక్తంలోని ఎర్ర కణాలు, తెల్ల కణాలు, ప్లేట్‌లెట్ల లెక్కింపు; ఇన్ఫెక్షన్లు, రక్తహీనత, తక్కువ ప్లేట్‌లెట్లను గుర్తించడానికి ఉపయోగపడుతుంది.'),
    ('procedure_step_description', 28, 'बांह की नस से थोड़ा खून लिया जाता है; किसी खास तैयारी की जरूरत नहीं।', 'చేతి సిర నుండి కొద్దిగా రక్తం తీస్తారు; ప్రత్యేక సన్నద్ధత అవసరం లేదు.'))
INSERT INTO translations SELECT target_id, target_type, 1, hi FROM t UNION ALL SELECT target_id, target_type, 2, te FROM t;

-- step titles, by their English text
INSERT INTO translations SELECT s._id, 'procedure_steps', l.language,
    CASE s.title WHEN 'About' THEN CASE l.language WHEN 1 THEN 'परिचय' ELSE 'పరిచయం' END
        WHEN 'How it is given' THEN CASE l.language WHEN 1 THEN 'कैसे दिया जाता है' ELSE 'ఎలా ఇస్తారు' END
        ELSE CASE l.language WHEN 1 THEN 'कैसे किया जाता है' ELSE 'ఎలా చేస్తారు' END END
    FROM procedure_steps s, (SELECT 1 AS language UNION ALL SELECT 2) l;
