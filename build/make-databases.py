#!/usr/bin/env python3
"""Builds the two bundled SQLite files (plain, unencrypted) under src/main/assets/databases/:
content.db (tables read by ItemDbHelper) and delivery.db (tables read by AppInstance).
Usage: python3 build/make-databases.py  (run in the repo root)."""
import datetime, json, os, sqlite3

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "assets", "databases")

# category type -> (type id, type name, mimetype id, mimetype name, categories)
# a category is (title, [(content, meaning, example, translation, pronunciation[, image path | (mimetype id, extra columns)])])
# type ids as the card reads them for word items (mimetype 100-999): 2 hanja, 4 word with picture, others plain
CONTENT = [
    (1, "Word", 100, "data_en", [
        ("Everyday verbs", [
            ("run", "to move quickly on foot", "I run in the park every morning.", "correr", "rʌn"),
            ("eat", "to put food in your mouth and swallow it", "We eat dinner at seven.", "comer", "iːt"),
            ("sleep", "to rest with your eyes closed", "The baby sleeps a lot.", "dormir", "sliːp"),
            ("read", "to look at words and understand them", "She reads a book every week.", "leer", "riːd"),
            ("write", "to put words on paper or a screen", "Please write your name here.", "escribir", "raɪt"),
            ("open", "to make something no longer closed", "Can you open the window?", "abrir", "ˈəʊpən"),
            ("close", "to shut something", "Close the door, please.", "cerrar", "kləʊz"),
            ("buy", "to get something by paying money", "I want to buy a new coat.", "comprar", "baɪ"),
            ("walk", "to move on foot at a normal speed", "They walk to school.", "caminar", "wɔːk"),
            ("listen", "to pay attention to a sound", "Listen to the teacher.", "escuchar", "ˈlɪsən"),
            # other word types with infoboxes: (mimetype id, extra data columns); 吃 links 吃饭 (items.id
            # 10012) in a hanzi infobox, comer has its conjugation (conju.id 1)
            ("吃", "to eat", "我吃苹果。", "I eat an apple.", "chī",
             (200, {"j": [{"infobox_id": 4, "item_id": [10012]}]})),
            ("吃饭", "to have a meal", "我们七点吃饭。", "We have dinner at seven.", "chīfàn", (200, {"g": []})),
            ("comer", "to eat", "Comemos a las siete.", "We eat at seven.", "",
             (300, {"m": [{"conju": {"infobox_id": 5, "data": ["como", "comí"], "id": 1}}]})),
        ]),
        ("Food and drink", [
            ("bread", "a food made from flour, water and yeast", "I bought fresh bread.", "pan", "bred"),
            ("apple", "a round fruit with red or green skin", "An apple a day is good for you.", "manzana", "ˈæpəl"),
            ("water", "the clear liquid that we drink", "Drink more water.", "agua", "ˈwɔːtə"),
            ("cheese", "a food made from milk", "This cheese is from France.", "queso", "tʃiːz"),
            ("rice", "small white or brown grains you cook", "We had rice with vegetables.", "arroz", "raɪs"),
            ("coffee", "a hot dark drink", "He drinks coffee every morning.", "café", "ˈkɒfi"),
            ("soup", "a hot liquid food", "The soup is too hot.", "sopa", "suːp"),
            ("egg", "an oval thing laid by a hen, used as food", "I had an egg for breakfast.", "huevo", "eɡ"),
            ("milk", "a white drink from cows", "Put the milk in the fridge.", "leche", "mɪlk"),
            ("sugar", "a sweet white food", "No sugar in my tea, please.", "azúcar", "ˈʃʊɡə"),
        ]),
    ]),
    (5, "Sentence", 1000, "data_sentence", [
        ("Greetings", [
            ("Good morning!", "a greeting used before noon", "Good morning! How are you?", "¡Buenos días!", ""),
            ("How are you?", "a question about someone's health or mood", "Hi Tom, how are you?", "¿Cómo estás?", ""),
            ("Nice to meet you.", "said when you meet someone for the first time", "Nice to meet you, I'm Anna.", "Mucho gusto.", ""),
            ("See you later.", "said when you leave", "I have to go now. See you later.", "Hasta luego.", ""),
            ("Have a nice day.", "a friendly goodbye", "Thanks for your help. Have a nice day.", "Que tengas un buen día.", ""),
            ("Long time no see.", "said when you meet someone after a long time", "Long time no see! Where have you been?", "¡Cuánto tiempo!", ""),
            ("Good night.", "said before going to bed", "Good night, sleep well.", "Buenas noches.", ""),
            ("Thank you very much.", "a polite way to thank someone", "Thank you very much for the gift.", "Muchas gracias.", ""),
            ("You're welcome.", "a reply to thanks", "Thanks! - You're welcome.", "De nada.", ""),
            ("Excuse me.", "said to get attention politely", "Excuse me, where is the station?", "Disculpe.", ""),
        ]),
        ("At the shop", [
            ("How much is this?", "a question about the price", "How much is this shirt?", "¿Cuánto cuesta esto?", ""),
            ("Can I try it on?", "asking to wear clothes before buying", "I like this jacket. Can I try it on?", "¿Me lo puedo probar?", ""),
            ("Do you have a smaller size?", "asking for a smaller item", "These shoes are too big. Do you have a smaller size?", "¿Tiene una talla más pequeña?", ""),
            ("I'm just looking.", "said when you do not need help yet", "Can I help you? - No thanks, I'm just looking.", "Solo estoy mirando.", ""),
            ("I'll take it.", "said when you decide to buy", "It fits well. I'll take it.", "Me lo llevo.", ""),
            ("Can I pay by card?", "asking about paying with a card", "Can I pay by card or only cash?", "¿Puedo pagar con tarjeta?", ""),
            ("Where is the fitting room?", "asking where to try on clothes", "Excuse me, where is the fitting room?", "¿Dónde está el probador?", ""),
            ("Is it on sale?", "asking whether the price is lower", "This bag looks nice. Is it on sale?", "¿Está en oferta?", ""),
            ("Could I have a bag, please?", "asking for a bag", "Could I have a bag, please?", "¿Me da una bolsa, por favor?", ""),
            ("Can I get a receipt?", "asking for the paper that shows you paid", "Can I get a receipt, please?", "¿Me da el recibo?", ""),
        ]),
    ]),
    (6, "Pattern", 2000, "data_pattern", [
        ("I'd like to ~", [
            ("I'd like to order.", "I want to order food.", "I'd like to order, please.", "Quisiera pedir.", ""),
            ("I'd like to go home.", "I want to go home.", "It's late. I'd like to go home.", "Quisiera ir a casa.", ""),
            ("I'd like to book a table.", "I want to reserve a table.", "I'd like to book a table for two.", "Quisiera reservar una mesa.", ""),
            ("I'd like to ask a question.", "I want to ask something.", "Sorry, I'd like to ask a question.", "Quisiera hacer una pregunta.", ""),
            ("I'd like to see the menu.", "I want to look at the menu.", "I'd like to see the menu first.", "Quisiera ver el menú.", ""),
            ("I'd like to change rooms.", "I want a different room.", "It's noisy. I'd like to change rooms.", "Quisiera cambiar de habitación.", ""),
            ("I'd like to try this.", "I want to test this.", "I'd like to try this cake.", "Quisiera probar esto.", ""),
            ("I'd like to learn English.", "I want to study English.", "I'd like to learn English this year.", "Quisiera aprender inglés.", ""),
            ("I'd like to check out.", "I want to leave the hotel.", "I'd like to check out now.", "Quisiera dejar la habitación.", ""),
            ("I'd like to help.", "I want to help.", "If you need anything, I'd like to help.", "Quisiera ayudar.", ""),
        ]),
        ("How about ~?", [
            ("How about a walk?", "a suggestion to go for a walk", "It's sunny. How about a walk?", "¿Qué tal un paseo?", ""),
            ("How about tomorrow?", "a suggestion for tomorrow", "I'm busy today. How about tomorrow?", "¿Qué tal mañana?", ""),
            ("How about pizza?", "a suggestion to eat pizza", "I'm hungry. How about pizza?", "¿Qué tal pizza?", ""),
            ("How about this one?", "a suggestion to choose this", "That's too big. How about this one?", "¿Qué tal este?", ""),
            ("How about a movie?", "a suggestion to watch a film", "How about a movie tonight?", "¿Qué tal una película?", ""),
            ("How about going by bus?", "a suggestion to take the bus", "The car is broken. How about going by bus?", "¿Qué tal ir en autobús?", ""),
            ("How about a break?", "a suggestion to rest", "We worked a lot. How about a break?", "¿Qué tal un descanso?", ""),
            ("How about some tea?", "an offer of tea", "You look cold. How about some tea?", "¿Qué tal un té?", ""),
            ("How about next week?", "a suggestion for next week", "How about next week for the meeting?", "¿Qué tal la semana que viene?", ""),
            ("How about you?", "asking the other person the same question", "I'm fine. How about you?", "¿Y tú?", ""),
        ]),
    ]),
    (2, "Hanja", 101, "data_en", [
        ("Nature", [
            ("山", "mountain", "山 is the character for mountain.", "montaña", "san"),
            ("水", "water", "水 means water.", "agua", "su"),
            ("火", "fire", "火 means fire.", "fuego", "hwa"),
            ("木", "tree, wood", "木 means tree.", "árbol", "mok"),
            ("日", "sun, day", "日 means sun or day.", "sol, día", "il"),
            ("月", "moon, month", "月 means moon or month.", "luna, mes", "wol"),
            ("土", "earth, soil", "土 means earth.", "tierra", "to"),
            ("金", "metal, gold", "金 means metal or gold.", "oro", "geum"),
            ("川", "river", "川 means river.", "río", "cheon"),
            ("石", "stone", "石 means stone.", "piedra", "seok"),
        ]),
        ("Numbers", [
            ("一", "one", "一 is the number one.", "uno", "il"),
            ("二", "two", "二 is the number two.", "dos", "i"),
            ("三", "three", "三 is the number three.", "tres", "sam"),
            ("四", "four", "四 is the number four.", "cuatro", "sa"),
            ("五", "five", "五 is the number five.", "cinco", "o"),
            ("六", "six", "六 is the number six.", "seis", "yuk"),
            ("七", "seven", "七 is the number seven.", "siete", "chil"),
            ("八", "eight", "八 is the number eight.", "ocho", "pal"),
            ("九", "nine", "九 is the number nine.", "nueve", "gu"),
            ("十", "ten", "十 is the number ten.", "diez", "sip"),
        ]),
    ]),
    (7, "Exam", 3000, "data_exam", [
        ("Exam words 1", [
            ("analyze", "to study something in detail", "We analyze the results of the test.", "analizar", "ˈænəlaɪz"),
            ("assume", "to think something is true without proof", "I assume you are hungry.", "suponer", "əˈsjuːm"),
            ("benefit", "a good result or advantage", "Exercise has many benefits.", "beneficio", "ˈbenɪfɪt"),
            ("concept", "an idea", "The concept is easy to understand.", "concepto", "ˈkɒnsept"),
            ("derive", "to get something from a source", "Many English words derive from Latin.", "derivar", "dɪˈraɪv"),
            ("estimate", "to guess a number or amount", "We estimate the cost at 100 dollars.", "estimar", "ˈestɪmeɪt"),
            ("factor", "one of the things that cause a result", "Price is an important factor.", "factor", "ˈfæktə"),
            ("indicate", "to show", "The sign indicates the exit.", "indicar", "ˈɪndɪkeɪt"),
            ("major", "very important or large", "This is a major problem.", "principal", "ˈmeɪdʒə"),
            ("occur", "to happen", "The accident occurred at night.", "ocurrir", "əˈkɜː"),
        ]),
        ("Exam words 2", [
            ("policy", "a plan or rule of an organization", "The school has a new policy.", "política", "ˈpɒləsi"),
            ("process", "a series of actions", "Learning is a slow process.", "proceso", "ˈprəʊses"),
            ("require", "to need", "This job requires a degree.", "requerir", "rɪˈkwaɪə"),
            ("research", "a careful study to find new facts", "She does research on plants.", "investigación", "rɪˈsɜːtʃ"),
            ("respond", "to answer", "He did not respond to my email.", "responder", "rɪˈspɒnd"),
            ("section", "one part of something", "Read the first section.", "sección", "ˈsekʃən"),
            ("significant", "important or large", "There is a significant difference.", "significativo", "sɪɡˈnɪfɪkənt"),
            ("similar", "almost the same", "Our ideas are similar.", "similar", "ˈsɪmɪlə"),
            ("source", "where something comes from", "The sun is a source of energy.", "fuente", "sɔːs"),
            ("vary", "to be different", "Prices vary from shop to shop.", "variar", "ˈveəri"),
        ]),
    ]),
    (8, "Elementary", 10, "data_en_elem", [
        ("Colors", [
            ("red", "the color of blood", "The apple is red.", "rojo", "red"),
            ("blue", "the color of the sky", "The sky is blue.", "azul", "bluː"),
            ("green", "the color of grass", "The grass is green.", "verde", "ɡriːn"),
            ("yellow", "the color of a lemon", "The lemon is yellow.", "amarillo", "ˈjeləʊ"),
            ("black", "the darkest color", "My cat is black.", "negro", "blæk"),
            ("white", "the color of snow", "Snow is white.", "blanco", "waɪt"),
            ("pink", "a light red color", "She has a pink dress.", "rosa", "pɪŋk"),
            ("brown", "the color of chocolate", "The bear is brown.", "marrón", "braʊn"),
            ("orange", "the color of an orange", "The ball is orange.", "naranja", "ˈɒrɪndʒ"),
            ("gray", "a color between black and white", "The clouds are gray.", "gris", "ɡreɪ"),
        ]),
        ("Animals", [
            ("cat", "a small animal with fur, kept as a pet", "The cat is sleeping.", "gato", "kæt"),
            ("dog", "an animal that barks, kept as a pet", "My dog likes to run.", "perro", "dɒɡ"),
            ("bird", "an animal with wings and feathers", "A bird is singing.", "pájaro", "bɜːd"),
            ("fish", "an animal that lives in water", "The fish swims fast.", "pez", "fɪʃ"),
            ("horse", "a large animal people can ride", "He rides a horse.", "caballo", "hɔːs"),
            ("cow", "a farm animal that gives milk", "The cow eats grass.", "vaca", "kaʊ"),
            ("rabbit", "a small animal with long ears", "The rabbit is white.", "conejo", "ˈræbɪt"),
            ("duck", "a bird that swims", "The duck is in the pond.", "pato", "dʌk"),
            ("lion", "a big wild cat", "The lion is strong.", "león", "ˈlaɪən"),
            ("mouse", "a very small animal with a long tail", "The mouse is small.", "ratón", "maʊs"),
        ]),
    ]),
    # image paths are relative to the image base URL LearningWordCard loads them from
    (4, "Picture words", 102, "data_jp", [
        ("Things", [
            ("chair", "a seat for one person", "Sit on the chair.", "silla", "tʃeə", "word/chair.jpg"),
            ("table", "a piece of furniture with a flat top", "The book is on the table.", "mesa", "ˈteɪbəl", "word/table.jpg"),
            ("lamp", "a thing that gives light", "Turn on the lamp.", "lámpara", "læmp", "word/lamp.jpg"),
            ("clock", "a thing that shows the time", "The clock is slow.", "reloj", "klɒk", "word/clock.jpg"),
            ("cup", "a small bowl with a handle to drink from", "A cup of tea, please.", "taza", "kʌp", "word/cup.jpg"),
            ("key", "a metal thing that opens a lock", "I lost my key.", "llave", "kiː", "word/key.jpg"),
            ("bag", "a thing to carry things in", "My bag is heavy.", "bolsa", "bæɡ", "word/bag.jpg"),
            ("bed", "a piece of furniture to sleep on", "Go to bed.", "cama", "bed", "word/bed.jpg"),
        ]),
    ]),
]


def item_data(content, meaning, example, translation, pron, image=None, extra={}):
    # keys as WordItemParser's shortest layout (set E): c concise, e meanings, f examples,
    # g phrases [{"example": [sentence, translation, word-split sentence]}] (an empty split means
    # the sentence as it is), h translations, i pronunciation
    if image:  # set D (data_jp), the only one with an image: the same keys one letter on, v image path, w status
        return json.dumps({"c": content, "f": [meaning], "g": [example], "h": [{"example": [example, translation, ""]}],
                           "i": [translation], "j": pron, "v": image, "w": 0}, ensure_ascii=False)
    return json.dumps({"c": content, "e": [meaning], "f": [example],
                       "g": [{"example": [example, translation, ""]}], "h": [translation], "i": pron, **extra},
                      ensure_ascii=False)


def build_content(path):
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.executescript("""
    CREATE TABLE category_type (type_id INTEGER PRIMARY KEY, type_name TEXT, pos INTEGER);
    CREATE TABLE category_list (id INTEGER PRIMARY KEY, title TEXT, pos INTEGER, count INTEGER,
        category_type INTEGER, is_default INTEGER DEFAULT 0);
    CREATE TABLE item_list (item_id INTEGER PRIMARY KEY, category_id INTEGER, pos INTEGER, abc_pos INTEGER);
    CREATE TABLE mapping (list_item_id INTEGER PRIMARY KEY, new_item_id INTEGER);
    CREATE TABLE items (id INTEGER PRIMARY KEY, mimetype_id INTEGER, content TEXT, data TEXT,
        skip_flag INTEGER DEFAULT 0);
    CREATE TABLE mimetype (id INTEGER PRIMARY KEY, type TEXT);
    CREATE TABLE infobox (id INTEGER PRIMARY KEY, reference TEXT, app_language TEXT);
    CREATE TABLE origin (id INTEGER PRIMARY KEY, part TEXT, era TEXT, mean TEXT);
    CREATE TABLE conju (id INTEGER PRIMARY KEY, verb TEXT, data TEXT);
    CREATE TABLE version (version INTEGER);
    CREATE INDEX idx_item_list_category ON item_list(category_id);
    CREATE INDEX idx_mapping_new ON mapping(new_item_id);
    """)
    rows = []  # (item_id, category_id, pos, content)
    cat_id, item_id, pos = 100, 1000, 0
    for type_pos, (type_id, type_name, mime_id, mime_name, cats) in enumerate(CONTENT, 1):
        db.execute("INSERT INTO category_type VALUES (?,?,?)", (type_id, type_name, type_pos))
        db.execute("INSERT INTO mimetype VALUES (?,?)", (mime_id, mime_name))
        # an exam item's choices ("l", as ExamDataParser reads them): its meaning among three other
        # exam words' meanings, at a place that moves from word to word; "m" marks it (1 to 5)
        meanings = [e[1] for _, es in cats for e in es] if mime_name == "data_exam" else []
        for title, entries in cats:
            cat_id += 1
            db.execute("INSERT INTO category_list VALUES (?,?,?,?,?,?)",
                       (cat_id, title, cat_id - 100, len(entries), type_id, 1 if cat_id == 101 else 0))
            for e in entries:
                item_id += 1
                pos += 1
                # items.id differs from item_list.item_id so every read goes through mapping
                mime, extra = e[5] if len(e) > 5 and isinstance(e[5], tuple) else (mime_id, {})
                if meanings:
                    k = meanings.index(e[1])
                    choices = [meanings[(k + j) % len(meanings)] for j in (1, 2, 3)]
                    extra = {"l": choices[:k % 4] + [e[1]] + choices[k % 4:], "m": k % 4 + 1}
                image = e[5] if len(e) > 5 and isinstance(e[5], str) else None
                db.execute("INSERT INTO items VALUES (?,?,?,?,0)",
                           (item_id + 9000, mime, e[0], item_data(*e[:5], image=image, extra=extra)))
                db.execute("INSERT INTO mapping VALUES (?,?)", (item_id, item_id + 9000))
                rows.append((item_id, cat_id, pos, e[0]))
    # the edited lists' own rows (EditedItemsDb.insertFavorite/insertWrong, item ids -1 and -2) are
    # items that the lists look up like any other
    for own_id, word in ((-1, "favorite"), (-2, "wrong answer")):
        db.execute("INSERT INTO items VALUES (?,?,?,?,0)", (own_id, 100, word, item_data(word, "", "", "", "")))
    db.executemany("INSERT INTO mimetype VALUES (?,?)", [(200, "data_ch"), (300, "data_es")])
    abc = {r[0]: i for i, r in enumerate(sorted(rows, key=lambda r: (r[3].lower(), r[0])), 1)}
    db.executemany("INSERT INTO item_list VALUES (?,?,?,?)", [(r[0], r[1], r[2], abc[r[0]]) for r in rows])
    # reference: {"title", "description", "key"} as InfoEntry reads it; key is the kind of box
    db.executemany("INSERT INTO infobox VALUES (?,?,?)",
                   [(i, json.dumps(dict(zip(("title", "description", "key"), r))), "en") for i, *r in [
                       (1, "Synonyms", "Words with the same or nearly the same meaning."),
                       (2, "Antonyms", "Words with the opposite meaning."),
                       (3, "Word origin", "Where the word comes from."),
                       (4, "Words with this character", "Words with this character", "hanzi_word"),
                       (5, "Conjugation", "Present and preterite", "reg")]])
    db.executemany("INSERT INTO origin VALUES (?,?,?,?)",
                   [(1, "water", "Old English", "the clear liquid that we drink"),
                    (2, "bread", "Old English", "a baked food made from flour")])
    # data: the forms as a JSON array (BlockRecord.forms): six persons (yo … ellos) per tense, the
    # tenses of the conju_header array
    db.execute("INSERT INTO conju VALUES (?,?,?)",
               (1, "comer", json.dumps(["como", "comes", "come", "comemos", "coméis", "comen",
                                        "comí", "comiste", "comió", "comimos", "comisteis", "comieron"])))
    db.execute("INSERT INTO version VALUES (1)")
    db.commit()
    db.execute("VACUUM")
    db.close()


ICON = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
DAILY = [  # (word, main_content, meaning, explanation)
    ("early", "The early bird catches the worm.", "Those who start early succeed.", "early: before the usual time"),
    ("practice", "Practice makes perfect.", "Doing something often makes you good at it.", "practice: doing something again and again"),
    ("time", "Time is money.", "Time is valuable.", "time: minutes, hours and days"),
    ("book", "Don't judge a book by its cover.", "Don't decide from looks alone.", "judge: to form an opinion"),
    ("step", "One step at a time.", "Do things slowly and in order.", "step: one movement of the foot"),
    ("friend", "A friend in need is a friend indeed.", "A true friend helps you in hard times.", "indeed: really"),
    ("rain", "It never rains but it pours.", "Bad things often come together.", "pour: to rain heavily"),
    ("home", "There's no place like home.", "Home is the best place.", "place: a particular area"),
    ("lesson", "Learn something new every day.", "Keep learning.", "lesson: something you learn"),
    ("smile", "A smile costs nothing.", "Being kind is free.", "cost: to have a price"),
    ("try", "If at first you don't succeed, try again.", "Don't give up.", "succeed: to do what you wanted"),
    ("word", "Actions speak louder than words.", "What you do matters more than what you say.", "louder: with more sound"),
]
PHRASES = [  # (word, main_content, meaning, explanation, shortform, similar)
    ("going to", "I'm going to call you later.", "I will call you later.", "be going to: a plan for the future", "gonna", "will"),
    ("want to", "Do you want to come with us?", "Would you like to come with us?", "want to: to wish to do", "wanna", "would like to"),
    ("got to", "I've got to go now.", "I must go now.", "have got to: must", "gotta", "have to"),
    ("kind of", "It's kind of cold today.", "It's a little cold today.", "kind of: a little", "kinda", "sort of"),
    ("let me", "Let me help you with that.", "Allow me to help you.", "let me: allow me", "lemme", "allow me"),
    ("give me", "Give me a minute.", "Wait a minute for me.", "give: to hand to someone", "gimme", "hand me"),
    ("don't know", "I don't know the answer.", "I have no idea.", "know: to have information", "dunno", "have no idea"),
    ("out of", "We're out of milk.", "We have no milk left.", "out of: having none left", "outta", "run out of"),
    ("a lot of", "She has a lot of friends.", "She has many friends.", "a lot of: many, much", "lotsa", "plenty of"),
    ("what are you", "What are you doing?", "What is your activity now?", "doing: present form of do", "whatcha", "what's up"),
]


PATTERNS = [  # (word, main_content, meaning, explanation, [(example, example meaning)])
    ("look forward to", "I'm looking forward to ~", "I can't wait for ~", "look forward to: to wait for something with pleasure",
     [("I'm looking forward to the trip.", "I can't wait for the trip."), ("I'm looking forward to seeing you.", "I can't wait to see you.")]),
    ("used to", "I used to ~", "I did ~ often in the past", "used to: a past habit",
     [("I used to live here.", "I lived here before."), ("I used to play the piano.", "I played the piano as a child.")]),
    ("be about to", "I'm about to ~", "I will ~ very soon", "be about to: to be going to do very soon",
     [("I'm about to leave.", "I will leave very soon."), ("The movie is about to start.", "The movie starts very soon.")]),
]
FOUR_WORDS = [  # (word, main_content, meaning, explanation, (example, example meaning))
    ("once", "once in a while", "sometimes, not often", "while: a period of time", ("I eat out once in a while.", "I sometimes eat out.")),
    ("end", "at the end of", "when something finishes", "end: the last part", ("Pay at the end of the month.", "Pay when the month finishes.")),
    ("side", "on the other hand", "from another point of view", "hand: here, a side of a question", ("On the other hand, it is cheap.", "But it is cheap.")),
]
IDIOMS = [  # (word, main_content, meaning, explanation, (example, example meaning))
    ("cake", "a piece of cake", "very easy", "piece: a part of something", ("The test was a piece of cake.", "The test was very easy.")),
    ("weather", "under the weather", "a little ill", "weather: rain, sun, wind", ("I'm feeling under the weather.", "I feel a little ill.")),
    ("ice", "break the ice", "to start a conversation", "ice: frozen water", ("He told a joke to break the ice.", "He told a joke to start talking.")),
]


def build_delivery(path):
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.executescript("""
    CREATE TABLE deliv_subject (subject_code INTEGER PRIMARY KEY, subject_name TEXT, enable INTEGER DEFAULT 1);
    CREATE TABLE deliv_category (category_code INTEGER PRIMARY KEY, subject_code INTEGER, category_index INTEGER,
        category_name TEXT, type INTEGER, icon TEXT, enable INTEGER DEFAULT 1, default_time TEXT);
    CREATE TABLE deliv_unit (unit_code INTEGER PRIMARY KEY, category_code INTEGER, 'index' INTEGER, unit_name TEXT,
        is_show INTEGER DEFAULT 1, enable INTEGER DEFAULT 1);
    CREATE TABLE deliv_content (ID INTEGER PRIMARY KEY, category_code INTEGER, unit_code INTEGER, content_index INTEGER,
        date TEXT, enable INTEGER DEFAULT 1, word TEXT, main_content TEXT, TTS_main_content TEXT, meaning TEXT,
        explanation TEXT, shortform TEXT, similar TEXT, can_move INTEGER DEFAULT 1, example1 TEXT, example1_meaning TEXT,
        TTS_example1 TEXT, example2 TEXT, example2_meaning TEXT, TTS_example2 TEXT);
    CREATE TABLE POPUP_PUSH (item_id INTEGER PRIMARY KEY, enable INTEGER DEFAULT 1, content TEXT, img TEXT,
        button TEXT, item_ver INTEGER DEFAULT 1);
    CREATE INDEX idx_deliv_content_category ON deliv_content(category_code, content_index);
    CREATE INDEX idx_deliv_content_date ON deliv_content(date);
    """)
    db.execute("INSERT INTO deliv_subject VALUES (1, 'English', 1)")
    # enable and default_time ("HH:mm", the daily delivery slot) as DataManager.getDueDeliveryItems reads them;
    # category codes as DeliveryOthersActivity names them (TODAY_FUN 1, TODAY_PATTERN 2, TODAY_TALK 3,
    # TODAY_FOUR_WORD_KNOW 4, TODAY_IDIOM 6), type the page it opens (UI_TYPE_1 fun .. UI_TYPE_5 idiom)
    db.executemany("INSERT INTO deliv_category VALUES (?,?,?,?,?,?,?,?)",
                   [(1, 1, 1, "Saying of the day", 1, ICON, 1, "08:00"), (3, 1, 2, "Everyday phrases", 2, ICON, 1, "20:00"),
                    (2, 1, 3, "Pattern of the day", 3, ICON, 1, "12:00"), (4, 1, 4, "Four-word phrases", 4, ICON, 1, "14:00"),
                    (6, 1, 5, "Idiom of the day", 5, ICON, 1, "18:00")])
    db.executemany("INSERT INTO deliv_unit VALUES (?,?,?,?,?,?)",
                   [(111, 1, 1, "Sayings", 1, 1), (121, 3, 1, "Phrases 1", 1, 1), (122, 3, 2, "Phrases 2", 1, 1),
                    (21, 2, 1, "Patterns", 1, 1), (41, 4, 1, "Four-word phrases", 1, 1), (61, 6, 1, "Idioms", 1, 1)])
    cols = "(ID, category_code, unit_code, content_index, date, enable, word, main_content, TTS_main_content, meaning, " \
           "explanation, shortform, similar, can_move, example1, example1_meaning, TTS_example1, example2, example2_meaning, TTS_example2)"
    ins = "INSERT INTO deliv_content " + cols + " VALUES (?,?,?,?,?,1,?,?,?,?,?,?,?,1,?,?,?,?,?,?)"
    # category 1: one saying for every day of a leap year ("MM-dd"), cycling through DAILY
    day, i, cid = datetime.date(2024, 1, 1), 0, 0
    while day.year == 2024:
        w, main, mean, expl = DAILY[i % len(DAILY)]
        cid += 1
        db.execute(ins, (cid, 1, 111, i + 1, day.strftime("%m-%d"), w, main, main, mean, expl, None, None,
                         None, None, None, None, None, None))
        day += datetime.timedelta(days=1)
        i += 1
    # category 3 (talk): undated phrases in two units, ordered by content_index; the reply (example1) says it again
    for j, (w, main, mean, expl, short, sim) in enumerate(PHRASES, 1):
        cid += 1
        db.execute(ins, (cid, 3, 121 if j <= 5 else 122, j, None, w, main, main, mean, expl, short, sim,
                         mean, expl, mean, None, None, None))
    # categories 2 (pattern), 4 (four-word) and 6 (idiom): undated, a unit each
    for j, (w, main, mean, expl, exs) in enumerate(PATTERNS, 1):
        cid += 1
        db.execute(ins, (cid, 2, 21, j, None, w, main, main, mean, expl, None, None,
                         exs[0][0], exs[0][1], exs[0][0], exs[1][0], exs[1][1], exs[1][0]))
    for code, unit, rows in ((4, 41, FOUR_WORDS), (6, 61, IDIOMS)):
        for j, (w, main, mean, expl, ex) in enumerate(rows, 1):
            cid += 1
            db.execute(ins, (cid, code, unit, j, None, w, main, main, mean, expl, None, None,
                             ex[0], ex[1], ex[0], None, None, None))
    db.executemany("INSERT INTO POPUP_PUSH VALUES (?,?,?,?,?,?)",
                   [(1, 1, "Keep going! Review five words today.", None, "Start", 1),
                    (2, 1, "Try a quiz to check what you learned.", None, "Quiz", 1),
                    (3, 1, "Learn a new sentence today.", None, "Open", 1)])
    db.commit()
    db.execute("VACUUM")
    db.close()


if __name__ == "__main__":
    os.makedirs(OUT, exist_ok=True)
    build_content(os.path.join(OUT, "content.db"))
    build_delivery(os.path.join(OUT, "delivery.db"))
