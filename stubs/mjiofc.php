<?php
// Stand-in for the app's server script mjiofc.php, which is not available here. Serve it with
// PHP's built-in server: php -S localhost:8080 -t stubs
// Every call is a form POST whose "from" names the action. The data is one JSON file: on first
// use stubs/seed.json is copied to the working file (MJIOFC_DATA, by default stubs/data.json),
// so the seed never changes. Pictures are served from stubs/pics by the same server.

$file = getenv('MJIOFC_DATA') ?: __DIR__ . '/data.json';
if (!file_exists($file)) {
    copy(__DIR__ . '/seed.json', $file);
}
$data = json_decode(file_get_contents($file), true);
$in = function ($key) { return isset($_POST[$key]) ? $_POST[$key] : ''; };
$base = 'http://' . $_SERVER['HTTP_HOST'] . '/';

function answer($value)
{
    header('Content-Type: application/json');
    echo json_encode($value);
}

function save($file, $data)
{
    file_put_contents($file, json_encode($data, JSON_PRETTY_PRINT), LOCK_EX);
}

switch ($in('from')) {
    case 'GET_PRODUCTS':
        answer(array_map(function ($p) use ($base) {
            return ['CODE' => $p['CODE'], 'NAME' => $p['NAME'], 'GROUP' => $p['GROUP'], 'PICPATH' => $base . $p['PIC']];
        }, $data['products']));
        break;

    case 'GET_PRODETAILS':
        $code = $in('code');
        $group = array_filter($data['products'], function ($p) use ($code) { return $code === '' || $p['GROUP'] === $code; });
        answer(array_values(array_map(function ($p) use ($base) {
            return ['NAME' => $p['NAME'], 'DETAILS' => $p['DETAILS'], 'PIC_PATH' => $base . $p['PIC'], 'MRP' => $p['MRP'],
                'SPDISC' => $p['SPDISC'], 'DISC' => $p['DISC'], 'LSTAMT' => $p['LSTAMT']];
        }, $group)));
        break;

    case 'Staff_Login':
        $found = [];
        foreach ($data['staff'] as $s) {
            if ($s['code'] === $in('user_name') && $s['password'] === $in('password') && ($in('adm') !== '1' || $s['admin'])) {
                $found[] = ['Name' => $s['Name'], 'Address' => $s['Address'], 'Phone' => $s['Phone'], 'Mobile' => $s['Mobile']];
            }
        }
        answer($found);
        break;

    case 'GET_CUSTOMER':
        answer($data['customers']);
        break;

    case 'GET_DOC':
        $code = $in('code');
        answer(isset($data['counters'][$code]) ? [$data['counters'][$code]] : []);
        break;

    case 'SAVE_MARKETING':
        $data['marketing'][] = [
            'BILLNO' => $in('bill'), 'DATE1' => $in('date'), 'CODE' => $in('customer_code'), 'NAME1' => $in('name'),
            'ADDRESS1' => $in('address'), 'PHONE' => $in('phone'), 'STAFF' => $in('staff_name'), 'SWTYPE' => $in('type'),
            'NOTE' => $in('note'), 'MDATE' => $in('mdate'), 'DDATE' => $in('ddate'), 'NEXTDATE' => $in('ndate'),
            'Demo' => $in('demo'), 'LOC' => $in('current_location'), 'DEFD' => $in('customer_type'), 'place' => $in('place'),
            'm_time' => $in('m_time'), 'DEMODONE' => $in('demodone'), 'DEMONOTE' => $in('demonote'),
        ];
        $data['counters']['MKT']['value'] = $in('mkt_code');
        if ($in('customer_type') === 'new') {
            $data['customers'][] = ['Code' => $in('customer_code'), 'Name1' => $in('name'), 'Add1' => $in('address'),
                'Phone' => $in('phone'), 'Mobile' => '', 'Ob' => '0'];
            $data['counters']['CUS']['value'] = $in('$cust_code');
        }
        save($file, $data);
        answer(['saved' => $in('bill')]);
        break;

    case 'GET_MARKETING':
        answer($data['marketing']);
        break;

    case 'GET_VACANCY':
        answer($data['vacancies']);
        break;

    case 'SAVE_CAREER':
        $application = [];
        foreach (['code', 'position', 'name', 'address', 'phone', 'mobile', 'email', 'experiance', 'qualification', 'ctc'] as $key) {
            $application[$key] = $in($key);
        }
        $data['careers'][] = $application;
        save($file, $data);
        answer(['saved' => count($data['careers'])]);
        break;

    default:
        http_response_code(400);
        answer(['error' => 'unknown from']);
}
