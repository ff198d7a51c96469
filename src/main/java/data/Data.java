/*
 * Holds shared static content for the app plus one dialog helper. A list of strings, a long array
 * of statement texts and an array of "TRUE"/"FALSE" strings are public static fields. Every class
 * in the process therefore reads and writes the same instances, with no setup call and no locking.
 * watchvideoforcoins puts a two-button dialog over a given activity. The yes button closes it and
 * calls show() on Ads.rewardedVideoAd, while the no button only closes it. Nothing here ties the
 * two arrays together, and nothing here grants a reward.
 */
package data;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import main.R;

/**
 * All members are static, so the class acts as a holder. An instance made through the implicit
 * public constructor would carry no state of its own, and every caller shares the same fields.
 */
public class Data {


    /**
     * Starts empty when the class loads, and nothing in this class adds to it. Because it is a
     * mutable static ArrayList, whatever one caller puts in stays for the life of the process and
     * is seen by every other caller. ArrayList is not synchronized, so writes from more than one
     * thread need coordination from the caller.
     */
    public static ArrayList<String> alphabets = new ArrayList<>();



    public static String[] questions = {"Lightning never strikes in the same place twice.", "If you cry in space the tears just stick to your face.", "If you cut an earthworm in half, both halves can regrow their body.", "Humans can distinguish between over a trillion different smells.", "Adults have fewer bones than babies do.", "Napoleon Bonaparte was extremely short.", "Goldfish only have a memory of three seconds.", "There are more cells of bacteria in your body than there are human cells.", "Your fingernails and hair keep growing after you die.", "Birds are dinosaurs.", "It costs the U.S. Mint more to make pennies and nickels than the coins are actually worth.",
            "Water spirals down the plughole in opposite directions in the northern and southern hemispheres.", "Buzz Aldrin was the first man to urinate on the moon.", "Twinkies have an infinite shelf life.", "Humans can’t breathe and swallow at the same time.", "The popular image of Santa Claus – chubby, bearded, in red and white clothes – was invented by Coca-Cola for an ad campaign.", "The top of the Eiffel Tower leans away from the sun.", "Drinking alcohol kills brain cells.", "The owner of the company that makes Segways died after accidentally driving his Segway off a cliff.", "Humans glow in the dark.", "There are more calories in single peanut than in an 8OZ steak.", "Black holes aren't balck.",
            "Cracking your knuckles too much will give you arthritis ", "It rains diamonds on Saturn and Jupiter","There are more stars in space than grains of sand on every beach in the world","An octopus has three hearts","Chewing gum takes seven years for a person to digest","Eating chocolate gives you spots","Mammoths still walked the Earth when the Great Pyramid was being built","There are more fake flamingos in the world than real ones","Oxford University is older than the Aztec Empire","The Great Wall of China can be seen with the unaided eye from space","Shaving makes hair grow back faster","If a piece of paper was folded 45 times, it would reach to the moon", "Sugar makes children hyper","Russia has a larger surface area than Pluto","Going out with wet hair increases your chances of catching a cold","Pirates wore eye patches so they could see better in the dark", "Carrots help you see in the dark", "Bananas grow on trees "
            , "For every human on Earth there are 1.6 million ants.","An ostrich's eye is bigger than its brain.",
            "William McKinley was on the $5000 dollar bill.","The actor who played the father on Family Matters also voiced Shredder in the '80s-'90s TMNT cartoon.","Taco Bell is named after its founder, Glen Bell.",
    "The average 10-gallon hat only holds about three quarts.","The creator of SpongeBob SquarePants used to teach quantum physics.","Cat's urine glows under a blacklight.","Los Angeles is farther west than Reno.","The real name of Scooby-Doo's 'Shaggy' is Lester Martindale.","The phrase 'O.M.G.' was used in 1917 in a letter to Winston Churchill.",
    "Toyota has announced that the official plural of 'Prius' is 'Priuses'.", "Topeka, KS once renamed itself ToPikachu.","A duck's quack doesn't echo.","The first webcam watched a coffee pot.","A jellyfish is 95 percent water.","The sum of all the numbers on a roulette wheel is 777.",
    "The Pittsburgh Penguins made Mister Rogers an honorary captain in 1991.","When David Hasselhoff divorced, he lost possession of the catchphrase 'Don't Hassle the Hoff'.","Before Google launched Gmail, 'G-Mail' was the name of a free email service offered by Garfield's website.","In 1980, Detroit presented Saddam Hussein with a key to the city.","The 'Q' in Q-tips stands for 'quicker'.","Bubble gum contains rubber.","Camels have three sets of eyelids.","It took ten takes to film the final speech in To Kill a Mockingbird.","Cookie Monster has stated that, before he started eating cookies, his name was Bob.","Earth is closest to the sun in January.","Human share their 90%od DNA with Bananas.", "Astronauts shrink while they're in space.", "Smoking can make your nipples fall off.", "Male otters produce venom.", "The movie Gone with the Wind is considered the highest grossing film of all\u00a0time.",
    "Neapolitan sauce is named after Napoleon, who was a great fan of the sauce.","Bacon was part of the first meal eaten on the Moon.","Canada is the best destination to see\u00a0lakes.","You cannot visit the island of Bora-Bora because it is a fictional island.","The oldest active volcano in Europe is in\u00a0Italy.","Chocolate can kill dogs.\u00a0 ",
    "The opposite sides of a dice cube always add up to seven.","There are more than twice as many kangaroos as people in Australia.","Germany drinks the most beer in the world per person","Ronald Reagan was a waiter during high school. ","Broccoli was once banned from the White House","Japan has square watermelons.","Before becoming queen, Queen Elizabeth was a mechanic","A kiss lasting one minute can burn more than 100 calories.","Your tongue is the only muscle in your body that is attached at only one end.","Approximately one quarter of human bones are in the feet.","A slug’s blood is green.","The average person will shed 10 pounds of skin during their lifetime.", "Virtually all\u00a0Las Vegas gambling casinos ensure that they have no clocks.",
    "The five rings on the Olympic flag are interlocking.", "The Latin phrase Ante Meridiem means after midday.", "A gum tree is a eucalyptus tree.", "The small intestine is longer than the large intestine","The hummingbird egg is the world's smallest bird egg","Hippo Milk is Pink.", "A newborn Kangaroo is small enough to fit in a teaspoon.", "In Denmark you get paid to go to school!", "Chimpanzees are nocturnal", "Are zenbras majestical?", "Pineapple grow out of the ground.", "It's illegal to grow tomatoes in Italy without license. ", "You need a key to start the engines of a plane.", "Thanksgiving is on the same day in Canada as it is in the U.S.", "The inventor of the light bulb, Thomas Edison, was afraid of the dark", "The letter T is the most common in the English Language", "There is no word that completely rhymes with Orange",
    "A cockroach will live for nine days without it's head, before it starves to death", "A duck's quack doesn't echo", "Women can read smaller print than men; Men can hear better than women", "Eucalyptus trees are native to Australia", "Mushrooms are part of the plant kingdom. ", "Peas, beans and alfalfa are all legumes. ", "Peanuts grow on peanut trees. ", "Peaches are members of the rose family.", "The leaves of potato plants are poisonous if eaten.", "True or false?","the ostrich is the fastest bird on foot.", "A turtle is an amphibian.", "The Earth's Moon gives off its own light.", "Walt Disney’s full name was Walter Elias Disney.", "The correct name for an eagle’s nest is a ‘watch’.", "Some types of seaweed can grow 50 centimetres in a day.", "The rock band Snow Patrol were originally called Shrug.", "Earthworms breathe through their skin.","The colour of the universe is black","The Declaration of independence of India was signed on August 2 1776","Microwave Ovens cook from the inside out","An ostrich's eye is bigger than its brain","Coca-Cola was originally green","Dogs can look up","Swallowed chewing gum stays in the body for up to 7 years", "The sun is actually a star", "Sushi means 'raw fish'" ,"DNA is made from protein","Bats aren't blind","Shaving does not cause hair to grow back quicker" ,"The colour red doesn't anger a bull","Humans evolved from chimpanzees" ,"6 cows, 9 chickens and 12 humans have 66 legs", "Humans have 5 senses" ,"All starfish have 5 legs" ,"Hair does not continue to grow after you die" ,"Alcohol directly kills brain cells","Vegetarian diet can provide enough protein","Eating less than an hour before swimming causes cramps","A penny dropped from the Empire State Building will kill a person if hit" ,
            "Electrons are larger than molecules.","The Atlantic Ocean is the biggest ocean on Earth.","The chemical make up food often changes when you cook it.","Sharks are mammals.","The human body has four lungs.","Atoms are most stable when their outer shells are full.","Filtration separates mixtures based upon their particle size.","Venus is the closest planet to the Sun.","Conductors have low resistance.","Molecules can have atoms from more than one chemical element.","Water is an example of a chemical element.","The study of plants is known as botany.","Mount Kilimanjaro is the tallest mountain in the world.",
            "Floatation separates mixtures based on density.","Herbivores eat meat.","Atomic bombs work by atomic fission.","Molecules are chemically bonded.","Spiders have six legs.","Kelvin is a measure of temperature.","The human skeleton is made up of less than 100 bones.","the Solheim Cup is for women golfers","Italy hosted the FIFA World Cup in 2006?","Red Rum is a famous name in Horse Racing","London is home to Aston Villa Football Club","The Chicago Bulls, Boston Celtics and Detroit Pistons are all names of American baseball teams","Six points are awarded for scoring a touchdown in American football","1000 meter race is always the final event of the Olympic decathlon","Australia has held the most Cricket World Cups","330 is the highest possible score in a game of ten-pin bowling","In the rules of judo, contestants must bow before stepping onto the mat","What does NHL stand for National Hockey League?","Excluding the striker, there are 4 bases are in baseball","The hoop of a basketball net should be positioned 4 meters from the ground","Olympic swimming pool is 25 meters long","The Wimbledon Championships commence on a Sunday","Miles and furlongs are associated with horse racing","Three consecutive strikes in bowling are called a triple","A nibler is a golf club","A decathlon consists of 8 track and field events","The Wimbledon Championships are scheduled for 14 days","Jessica Ennis won the 2012 Olympic gold medal for the women's heptathlon","The national sport of Japan is judo" ,"In Formula 1, slicks, wets and intermediates are all types of wheels","Galácticos is the name given to expensive, world-famous footballers at Madrid football club","30 laps are completed in a 10000m run on an Olympic track","Shani Davis is an Olympic Champion in cycling","FIFA stands for Fédération Internationale de Football Association","Spain won the 'Tour de France' in 2006, 2007, 2008 and 2009","Neil Robertson won the 'Snooker World Cup' in 2010","The yellow ball is worth 4 points in snooker" ,"Oxford and Cambridge take part in the English 'Boat Race'","Two balls are used in a game of billiards" ,"The French Open is played on grass","Two sports use a sandpit in athletics: long jump and the triple jump","There are 10 players are in an American football team (on the field at any one time)","The World Championship Athletics were held in Helsinki, Finland in 1983","Cricket is nicknamed 'leather on willow'" ,
            "Video streaming website YouTube was purchased in it's entirety by Facebook for US$1.65 billion in stock.","Coca-Cola's original colour was green.","The US emergency hotline is 911 because of the September 11th terrorist attacks.","French is an official language in Canada.","The vapor produced by e-cigarettes is actually water.","The sum of all the numbers on a roulette wheel is 666.", "Nutella is produced by the German company Ferrero.","There are 86400 seconds in a day.","The word 'news' originates from the first letters of the 4 main directions on a compass (North, East, West, South).","An eggplant is a vegetable.","The bikini is named after the 'Bikini Atoll', an island where the United States conducted tests on atomic bombs.","Cucumbers are usually more than 90% water.","A scientific study on peanuts in bars found traces of over 100 unique specimens of urine.","Bulls are attracted to the color red.","You are allowed to sell your soul on eBay.","'Ananas' is mostly used as the word for Pineapple in other languages.","The average woman is 5 inches / 13 centimeters shorter than the average man.","The Sun rises from the North.","The color orange is named after the fruit.","You can legally drink alcohol while driving in Mississippi.","On average, at least 1 person is killed by a drunk driver in the United States every hour.","In 2010, Twitter and the United States Library of Congress partnered together to archive every tweet by American citizens.","Sitting for more than three hours a day can cut two years off a person's life expectancy.","Pluto is a planet.","One of Donald Trump's 2016 Presidential Campaign promises was to build a border wall between the United States and Mexico.","Romanian belongs to the Romance language family, shared with French, Spanish, Portuguese and Italian. ","Albert Einstein had trouble with mathematics when he was in school.", "Santa Claus' is a variety of melon.","27 Club'is a term used to refer to a list of famous actors, musicians, and artists who died at the age of 27.","Dihydrogen Monoxide was banned due to health risks after being discovered in 1983 inside swimming pools and drinking water.","Scotland voted to become an independent country during the referendum from September 2014.","Spoon theory is a theory, utilizing  'Spoons' as a metaphor for energy they can use in a day.","The first computer bug was formed by faulty wires.","The very first recorded computer bug was a moth found inside a Harvard Mark II computer.","All program codes have to be compiled into an executable file in order to be run. This file can then be executed on any machine.","Linus Torvalds created Linux and Git.","The programming language Python is based off a modified version of JavaScript.","The logo for Snapchat is a Bell.","Android versions are named in alphabetical order.","Linux was first created as an alternative to Windows XP.","The last Windows operating system to be based on the Windows 9x kernel was Windows 98.","Time on Computers is measured via the EPOX System.","The Windows 7 operating system has six main editions.","Early RAM was directly seated onto the motherboard and could not be easily removed.","DHCP stands for Dynamic Host Configuration Port.","11% of people are left handed","August has the highest percentage of births","unless food is mixed with saliva you can taste it.","the average person falls asleep in 12 minutes.","a bear has 42 teeth.","an ostrich's eye is bigger than its brain."," strawberries contain more sugar than lemon.","8% of people have an extra rib","85% of plant life is found in the ocean","rabbits doesn't like licorice","the Hawaiian alphabet has 13 letters","'Topolino' is the name for Mickey Mouse Italy","a lobsters blood is colorless but when exposed to oxygen it turns red.","armadillos have 4 babies at a time and are all the same sex","the longest recorded flight of a chicken was 13 seconds","birds need gravity to swallow","the most commonly used letter in the alphabet is D.","the 3 most common languages in the world are Mandarin Chinese, Hindi and English","dreamt is the only word that ends in mt.","the first letters of the months July through to November spell JASON.","a cat has 30 muscles in each ear","Perth is Australia's windiest city.","Elvis's middle name was Aron","goldfish can see only ultraviolet light","the smallest bones in the human body are found in your ear","cats spend 66% of their life asleep",
            "Switzerland eats the most chocolate equating to 10 kilos per person per year","money is the number two thing that couples argue about","macadamia nuts are toxic to dogs.","spiders are insects.","each time you see a full moon you always see the same side.","stewardesses is the longest word that is typed with only the left hand","honey is the only natural food which spoils." ,"M&M's chocolate stands for the initials for its inventors Mars and Murrie.","that you burn more calories eating celery than it contains.","the only continent with active volcanoes is Australia","the shortest street in the world is Yonge street in Toronto Canada measuring 1,896 km (1,178 miles).","about 90% of the worlds population kisses.","Coca-Cola originally contained cocaine.","the Internet was originally called ARPANet (Advanced Research Projects Agency Network) designed by the US department of defense.","toilets use 50% of indoor water use.","the fortune cookie was invented in San Francisco.","Koalas sleep around 10 hours a day","the first Burger King was opened in Florida Miami in 1954","all insects have 6 legs","the croissant was invented in UK." ,"In eastern Africa you can buy beer brewed from bananas.","African Grey Parrots have vocabularies of over 200 words","a giraffe can't clean its ears with its 21 inch tongue","Australia was originally called New Holland"} ;


    /**
     * Every entry is one of the capitalised strings "TRUE" or "FALSE", not a boolean. A check
     * against a player's choice therefore has to be a string comparison such as
     * "TRUE".equals(answers[i]); a lowercase "true" will not match. If a caller pairs this array
     * with questions by position, adding or removing an entry in one array without the other
     * shifts every later pair. A length difference would also make indexing one array with the
     * other's length throw ArrayIndexOutOfBoundsException.
     */
    public static String[] answers = {"FALSE", "TRUE", "FALSE", "TRUE", "TRUE", "FALSE", "FALSE", "TRUE", "FALSE", "TRUE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "TRUE", "FALSE", "TRUE",
            "FALSE", "TRUE", "TRUE", "TRUE", "FALSE", "FALSE", "TRUE", "TRUE", "TRUE", "FALSE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "FALSE", "TRUE", "TRUE",
            "FALSE", "FALSE", "TRUE", "TRUE", "FALSE", "TRUE", "FALSE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "TRUE",
            "FALSE", "TRUE", "TRUE", "FALSE", "FALSE", "TRUE", "FALSE", "FALSE", "FALSE", "TRUE", "TRUE", "FALSE", "TRUE", "TRUE", "FALSE", "TRUE", "TRUE", "TRUE", "TRUE",
            "FALSE", "FALSE", "TRUE", "TRUE", "TRUE", "FALSE", "TRUE", "TRUE", "TRUE", "FALSE", "FALSE", "TRUE", "TRUE", "FALSE", "TRUE", "TRUE", "TRUE", "TRUE", "TRUE", "TRUE",
            "FALSE", "TRUE", "TRUE", "FALSE", "FALSE", "FALSE", "TRUE", "FALSE", "TRUE", "TRUE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "TRUE", "FALSE",
            "TRUE", "FALSE", "FALSE", "TRUE", "FALSE", "TRUE", "TRUE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "FALSE", "TRUE",
            "TRUE", "TRUE", "FALSE", "TRUE", "FALSE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "FALSE", "FALSE", "FALSE", "TRUE", "FALSE", "FALSE", "TRUE", "TRUE", "FALSE", "TRUE",
            "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "FALSE", "TRUE", "FALSE", "FALSE", "FALSE",
            "TRUE", "TRUE", "FALSE", "FALSE", "FALSE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "TRUE", "FALSE", "FALSE", "TRUE", "FALSE", "FALSE", "TRUE", "TRUE",
            "TRUE", "FALSE", "TRUE", "FALSE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "FALSE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "FALSE", "TRUE",
            "TRUE", "FALSE", "FALSE", "FALSE", "TRUE", "TRUE", "FALSE", "TRUE", "TRUE", "TRUE", "TRUE", "TRUE", "FALSE", "TRUE", "TRUE", "FALSE", "TRUE", "TRUE", "FALSE",
            "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE", "FALSE", "FALSE", "TRUE", "FALSE", "FALSE", "FALSE", "TRUE", "TRUE", "FALSE", "TRUE", "TRUE", "FALSE", "FALSE", "TRUE",
            "TRUE", "FALSE", "TRUE", "TRUE", "FALSE", "TRUE", "TRUE", "FALSE", "TRUE", "TRUE", "TRUE", "FALSE", "FALSE",
            "TRUE", "TRUE", "FALSE", "TRUE", "TRUE", "FALSE", "TRUE", "TRUE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE",
            "TRUE", "FALSE", "TRUE", "TRUE", "FALSE", "FALSE", "TRUE", "TRUE", "TRUE", "FALSE", "TRUE", "FALSE", "TRUE",
            "TRUE", "FALSE", "TRUE", "TRUE", "FALSE", "TRUE"};


    /**
     * Builds and shows a new modal prompt each time it is called; nothing is cached between calls.
     * It must run on the UI thread, and activity must still be running with a window, because
     * Android refuses to show a dialog for a finished activity. The method returns as soon as the
     * dialog is shown, not when the user chooses. It reports no result back to the caller, so the
     * caller cannot tell whether yes, no or back was pressed. Both parameters are final, but only
     * the local dialog is captured by the listeners below.
     */
    public static void watchvideoforcoins(final AppCompatActivity activity, final String message) {

        // The dialog is bound to the activity's context, so it appears in that activity's window.
        // Its theme comes from that context. Declaring it final lets the anonymous listeners
        // capture it and dismiss it later.
        final Dialog dialog = new Dialog(activity);
        // A transparent window background removes the default dialog frame. Only what the inflated
        // layout itself draws is visible, so rounded or custom backgrounds in the layout show
        // through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        // This must run before setContentView below. Android throws if a window feature is
        // requested after content has been added, so swapping these two lines breaks the dialog.
        // Without it the dialog would show an empty title bar above the layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must contain views with the ids text, btnyes and btnno. If any is missing,
        // the matching findViewById below returns null and the next use of it throws
        // NullPointerException.
        dialog.setContentView(R.layout.dialog_showad_for_coins);
        // Only taps outside the dialog are ignored. The back key can still cancel it, because
        // setCancelable is left at its default. On back, neither button listener runs and no ad is
        // shown, which has the same result as pressing no.
        dialog.setCanceledOnTouchOutside(false);
        // Dialog.findViewById searches the dialog's own content view, not the activity's. It
        // therefore only finds these views after setContentView has run above.
        TextView text = dialog.findViewById(R.id.text);
        // Confirms the offer to watch the ad; its listener is set below.
        Button yes = dialog.findViewById(R.id.btnyes);
        // Declines the offer; its listener only closes the dialog.
        Button no = dialog.findViewById(R.id.btnno);

        // The caller's text is shown as given, replacing whatever the layout set for this view.
        // Any wording about coins or the reward therefore comes from the caller, not from this
        // method.
        text.setText(message);

        // Yes path: close first, then start the ad. Both steps run on the UI thread inside the
        // click callback.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before calling show() means the prompt is already going away when the
                // ad is asked to appear. It also stays closed even if the call below throws.
                dialog.dismiss();
                // Uses the static rewardedVideoAd field of Ads as it is at the moment of the
                // click, not as it was when the dialog was built. Whatever that object does on
                // show(), including any reward, happens outside this method. The method itself
                // grants nothing.
                Ads.rewardedVideoAd.show();
            }
        });
        // No path: the only effect is closing the dialog. No other state changes.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After dismissing, the dialog and its listeners are not reused. A later call to
                // this method builds a fresh dialog rather than reopening this one.
                dialog.dismiss();
            }
        });

        // show() returns right away, so this method returns before the user answers. Calling the
        // method twice without an answer in between stacks two separate dialogs, and each must be
        // closed on its own.
        dialog.show();
    }



}
