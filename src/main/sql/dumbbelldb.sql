-- Source of assets/databases/dumbbelldb.db (opened at version 15 through SQLiteAssetHelper).
-- Numbers are stored as plain integers, booleans as 0/1. Recipe texts hold literal \n (and \r\n)
-- sequences that RecipeActivity turns into line breaks.
DROP TABLE IF EXISTS android_metadata;
DROP TABLE IF EXISTS workout;
DROP TABLE IF EXISTS media_table;
DROP TABLE IF EXISTS program_description_table;
DROP TABLE IF EXISTS program_workout_table;
DROP TABLE IF EXISTS schedule_table;
DROP TABLE IF EXISTS recipe_table;
DROP TABLE IF EXISTS challenge_table;
DROP TABLE IF EXISTS history_table;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

-- main_muscle is one of the lookup tabs: Arms, Back, Chest, Legs, Shoulders.
CREATE TABLE workout (workout_id INTEGER PRIMARY KEY, name TEXT, instruction TEXT, special_item TEXT,
    media_id INTEGER, main_muscle TEXT, secondary_muscle TEXT, lite_enabled INTEGER);
INSERT INTO workout VALUES
 (1, 'Bicep Curl', 'Stand with a dumbbell in each hand, palms facing forward. Curl the weights up to your shoulders, keeping your elbows at your sides, then lower them slowly.', 'Dumbbells', 101, 'Arms', 'biceps', 1),
 (2, 'Overhead Tricep Extension', 'Hold one dumbbell with both hands above your head. Bend your elbows to lower it behind your head, then straighten your arms to lift it back up.', 'Dumbbell', 102, 'Arms', 'triceps', 1),
 (3, 'Hammer Curl', 'Hold the dumbbells at your sides with palms facing each other. Curl them up without turning your wrists, then lower them under control.', 'Dumbbells', 103, 'Arms', 'forearms', 1),
 (4, 'One-Arm Row', 'Rest one knee and hand on a bench with your back flat. Pull the dumbbell up to your hip, squeezing your shoulder blade, then lower it until your arm is straight.', 'Dumbbell, Bench', 104, 'Back', 'lats', 1),
 (5, 'Dumbbell Deadlift', 'Stand with the dumbbells in front of your thighs. Hinge at the hips with a flat back until the weights reach your shins, then drive your hips forward to stand up.', 'Dumbbells', 105, 'Back', 'hamstrings', 1),
 (6, 'Bench Press', 'Lie on a bench holding the dumbbells above your chest. Lower them to the sides of your chest, then press them back up until your arms are straight.', 'Dumbbells, Bench', 106, 'Chest', 'triceps', 1),
 (7, 'Chest Fly', 'Lie on a bench with the dumbbells above your chest and a slight bend in your elbows. Open your arms wide until you feel a stretch, then bring the weights back together.', 'Dumbbells, Bench', 107, 'Chest', 'shoulders', 1),
 (8, 'Goblet Squat', 'Hold one dumbbell upright against your chest. Sit back and down until your thighs are parallel to the floor, then push through your heels to stand.', 'Dumbbell', 108, 'Legs', 'glutes', 1),
 (9, 'Walking Lunge', 'Hold a dumbbell in each hand and step forward, lowering your back knee towards the floor. Push off the front foot and step through into the next lunge.', 'Dumbbells', 109, 'Legs', 'quads', 1),
 (10, 'Calf Raise', 'Stand tall with a dumbbell in each hand. Rise onto the balls of your feet, hold for a second, then lower your heels slowly.', 'Dumbbells', 110, 'Legs', 'calves', 1),
 (11, 'Shoulder Press', 'Sit upright holding the dumbbells at shoulder height, palms forward. Press them overhead until your arms are straight, then lower them back to your shoulders.', 'Dumbbells, Bench', 111, 'Shoulders', 'triceps', 1),
 (12, 'Lateral Raise', 'Stand with the dumbbells at your sides. Raise your arms out to the sides to shoulder height with a slight bend in the elbows, then lower them slowly.', 'Dumbbells', 112, 'Shoulders', 'traps', 1);

-- Each image_id names the drawable w<image_id>.
CREATE TABLE media_table (media_id INTEGER, image_id INTEGER);
INSERT INTO media_table VALUES
 (101, 11), (101, 12), (102, 21), (102, 22), (103, 31), (103, 32), (103, 33),
 (104, 41), (104, 42), (105, 51), (105, 52), (106, 61), (106, 62), (107, 71), (107, 72),
 (108, 81), (108, 82), (108, 83), (109, 91), (109, 92), (110, 101), (110, 102),
 (111, 111), (111, 112), (112, 121), (112, 122);

-- A negative program_id is a rest day in the schedule.
CREATE TABLE program_description_table (program_id INTEGER, name TEXT, level INTEGER, enabled INTEGER, type TEXT);
INSERT INTO program_description_table VALUES
 (-1, 'Rest Day', 0, 1, 'Rest'),
 (1, 'Beginner Full Body', 1, 1, 'Dumbbell'),
 (2, 'Beginner Upper Body', 1, 1, 'Dumbbell'),
 (3, 'Intermediate Push and Pull', 2, 1, 'Dumbbell'),
 (4, 'Intermediate Arms and Shoulders', 2, 1, 'Dumbbell'),
 (5, 'Advanced Strength', 3, 1, 'Dumbbell'),
 (6, 'Advanced Legs and Back', 3, 1, 'Dumbbell'),
 (7, 'Advanced Total Body', 3, 0, 'Dumbbell');

-- pw_id is the program_id; rows are in page order.
CREATE TABLE program_workout_table (pw_id INTEGER, workout_id INTEGER, rep TEXT);
INSERT INTO program_workout_table VALUES
 (1, 8, '3 x 10'), (1, 6, '3 x 10'), (1, 4, '3 x 10'), (1, 11, '3 x 10'),
 (2, 6, '3 x 12'), (2, 4, '3 x 12'), (2, 1, '3 x 12'), (2, 2, '3 x 12'),
 (3, 6, '4 x 10'), (3, 7, '4 x 12'), (3, 4, '4 x 10'), (3, 5, '4 x 8'),
 (4, 11, '4 x 10'), (4, 12, '4 x 12'), (4, 1, '4 x 10'), (4, 3, '4 x 10'), (4, 2, '4 x 12'),
 (5, 5, '5 x 6'), (5, 6, '5 x 6'), (5, 11, '5 x 6'), (5, 4, '5 x 8'),
 (6, 8, '4 x 12'), (6, 9, '4 x 10'), (6, 10, '4 x 20'), (6, 5, '4 x 8'), (6, 4, '4 x 10'),
 (7, 9, '4 x 12'), (7, 7, '4 x 12'), (7, 12, '4 x 15');

-- Week 1 uses level 1 programs, week 2 level 2, week 3 level 3; two rest days a week.
CREATE TABLE schedule_table (week_number INTEGER, day_number INTEGER, program_id INTEGER, complete INTEGER, enabled INTEGER);
INSERT INTO schedule_table VALUES
 (1, 1, 1, 0, 1), (1, 2, 2, 0, 1), (1, 3, -1, 0, 1), (1, 4, 1, 0, 1), (1, 5, 2, 0, 1), (1, 6, 1, 0, 1), (1, 7, -1, 0, 1),
 (2, 1, 3, 0, 1), (2, 2, 4, 0, 1), (2, 3, -1, 0, 1), (2, 4, 3, 0, 1), (2, 5, 4, 0, 1), (2, 6, 3, 0, 1), (2, 7, -1, 0, 1),
 (3, 1, 5, 0, 1), (3, 2, 6, 0, 1), (3, 3, -1, 0, 1), (3, 4, 5, 0, 1), (3, 5, 6, 0, 1), (3, 6, 5, 0, 1), (3, 7, -1, 0, 1);

-- im_name less .jpg names the recipe's drawable.
CREATE TABLE recipe_table (recipe_id INTEGER PRIMARY KEY, recipe_name TEXT, recipe_summary TEXT, recipe_ingredients TEXT,
    recipe_instructions TEXT, recipe_serving TEXT, im_name TEXT, enabled INTEGER);
INSERT INTO recipe_table VALUES
 (1, 'Overnight Protein Oats', 'A make-ahead breakfast with oats, yoghurt and berries for slow-release energy.',
  '80 g rolled oats\n150 ml milk\n100 g Greek yoghurt\n1 tbsp honey\nA handful of blueberries',
  '1. Stir the oats, milk, yoghurt and honey together in a jar.\n2. Cover and leave in the fridge overnight.\n3. Top with the blueberries before serving.',
  '1 serving\nServing size: 1 jar', 'recipe_oats.jpg', 1),
 (2, 'Chicken Quinoa Bowl', 'Lean chicken and quinoa with vegetables, a high-protein lunch after training.',
  '1 chicken breast\r\n90 g quinoa\r\n1 red pepper, sliced\r\n1 handful spinach\r\n1 tbsp olive oil\r\nSalt and pepper',
  '1. Cook the quinoa in salted water for 15 minutes and drain.\r\n2. Season the chicken and fry it in the oil for 6 minutes a side.\r\n3. Slice the chicken and serve it over the quinoa with the pepper and spinach.',
  '2 servings\nServing size: 1 bowl', 'recipe_chicken_bowl.jpg', 1),
 (3, 'Banana Peanut Smoothie', 'A quick recovery shake with banana, peanut butter and milk.',
  '1 banana\n1 tbsp peanut butter\n250 ml milk\n1 scoop protein powder\nA few ice cubes',
  '1. Put everything in a blender.\n2. Blend until smooth and drink straight away.',
  '1 serving\nServing size: 1 glass', 'recipe_smoothie.jpg', 1),
 (4, 'Egg White Wrap', 'Egg whites and vegetables rolled in a wholemeal wrap.',
  '4 egg whites\n1 wholemeal wrap\n1 tomato, chopped\n30 g feta',
  '1. Scramble the egg whites in a non-stick pan.\n2. Fill the wrap with the eggs, tomato and feta and roll it up.',
  '1 serving\nServing size: 1 wrap', 'recipe_egg_wrap.jpg', 0);

-- A day's target is start_number + completed days * interval_number.
CREATE TABLE challenge_table (challenge_id INTEGER PRIMARY KEY, name TEXT, description TEXT, exercise_type TEXT,
    start_number INTEGER, interval_number INTEGER, num_days INTEGER);
INSERT INTO challenge_table VALUES
 (1, '30 Day Push-up Challenge', 'Start with 10 push-ups and add 2 more each day for 30 days.', 'Push-ups', 10, 2, 30),
 (2, '30 Day Squat Challenge', 'Start with 20 squats and add 5 more each day for 30 days.', 'Squats', 20, 5, 30),
 (3, '14 Day Plank Challenge', 'Hold a plank for 30 seconds and add 10 seconds each day for 14 days.', 'Seconds plank', 30, 10, 14);

CREATE TABLE history_table (history_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER, type TEXT, workout_id INTEGER,
    routine_id INTEGER, reps INTEGER, sets INTEGER, name TEXT);

PRAGMA user_version = 15;
